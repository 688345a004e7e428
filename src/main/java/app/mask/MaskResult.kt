/*
 * Holds the output of one masking pass: the cursor, the masked text, the filled letters and
 * digits, and a done flag.
 */
package app.mask

data class MaskResult(
    val selection: Int,
    val masked: String,
    val unMasked: String,
    val isDone: Boolean
)
