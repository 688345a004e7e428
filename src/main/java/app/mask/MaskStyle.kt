/*
 * Sets how MaskTextWatcher handles unfilled placeholders and the cursor.
 */
package app.mask

enum class MaskStyle {
    NORMAL,
    COMPLETABLE,
    PERSISTENT
}
