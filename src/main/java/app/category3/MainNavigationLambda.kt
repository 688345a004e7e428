/*
 * Callback that dismisses the main navigation tooltip and ignores its Unit argument.
 */
package app.category3

class MainNavigationLambda(private val fragment: BisuCategoryDetailFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.mainNavigationViewModel.dismissTooltip()
    }
}
