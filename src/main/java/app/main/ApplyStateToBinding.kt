/*
 * Pushes a main view state, possibly null, into the activity's binding and applies the pending
 * changes at once.
 */
package app.main

import tr.com.selrerix.app.MainActivity

class ApplyStateToBinding(
    private val activity: MainActivity,
) : Function1<MainViewState?, Unit> {
    override fun invoke(viewState: MainViewState?) {
        activity.binding.apply {
            state = viewState
            executePendingBindings()
        }
    }
}
