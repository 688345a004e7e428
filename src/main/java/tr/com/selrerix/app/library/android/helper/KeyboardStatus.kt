package tr.com.selrerix.app.library.android.helper

/** Whether the soft keyboard covers the window (ViewGroupHolder measures it). */
enum class KeyboardStatus { OPEN, CLOSED }
