/*
 * Shifts the owner's button row vertically by each value, truncated toward zero first.
 */
package analytics2

class ButtonsTranslationUpdater(private val owner: PromoCodeDialogFragmentBase) : (Number) -> Unit {
    override fun invoke(value: Number) {
        val translation = value.toInt()
        owner.buttonsLayout.translationY = translation.toFloat()
    }
}
