/*
 * Two size presets that choose a control's width and height values.
 */
package app.badge

enum class ButtonSize {
    SMALL,
    LARGE,
}
