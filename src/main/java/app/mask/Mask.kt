/*
 * A mask template: a non-empty pattern that contains its placeholder character, plus a style.
 */
package app.mask

data class Mask(val value: String, val character: Char, val style: MaskStyle) {
    init {
        require(value.isNotEmpty()) { "Mask cannot be empty" }
        require(value.contains(character)) { "Mask does not contain specified character" }
    }
}
