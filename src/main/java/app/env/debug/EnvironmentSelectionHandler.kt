/*
 * Forwards each new view-data value to the fragment's binding, first binding the data and then
 * refreshing it.
 */
package app.env.debug

import tr.com.selrerix.app.env.DebugEnvironmentDialogFragment

class EnvironmentSelectionHandler(private val fragment: DebugEnvironmentDialogFragment) : (DebugEnvironmentDialogViewData) -> Unit {
    override fun invoke(viewData: DebugEnvironmentDialogViewData) {
        fragment.binding.bindData(viewData)
        fragment.binding.refresh()
    }
}
