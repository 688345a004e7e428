/*
 * The two states a panel can be in: open or closed.
 */
package tr.com.selrerix.app.library.android.helper

enum class PanelState { OPEN, CLOSED }
