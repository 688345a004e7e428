/*
 * Callable that pushes each new view data into the fragment's data binding.
 */
package app.profile.info

import tr.com.selrerix.app.bisu.presentation.screen.profile.info.BisuProfileInfoFragment

class ViewDataConsumer(
    private val fragment: BisuProfileInfoFragment,
) : (ViewData) -> Unit {
    override fun invoke(viewData: ViewData) {
        fragment.binding.let {
            it.setViewModel(viewData)
            // Applies bound values now instead of at the next frame.
            it.executePendingBindings()
        }
    }
}
