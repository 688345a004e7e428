/*
 * Renders prepaid packages view data. It binds the data to the fragment's layout, executes the
 * bindings right away, and then submits freshly built row items to the package adapter.
 */
package app.profile.prepaid

import tr.com.selrerix.app.bisu.presentation.screen.profile.prepaid.BisuProfilePrepaidPackagesFragment

class PrepaidPackagesViewUpdater(
    private val fragment: BisuProfilePrepaidPackagesFragment
) : (BisuProfilePrepaidPackagesViewData) -> Unit {

    override fun invoke(viewData: BisuProfilePrepaidPackagesViewData) {
        fragment.apply {
            getBinding2().apply {
                setViewState(viewData)
                executePendingBindings()
            }
            packageAdapter.submitList(
                viewData.buildItems()
            )
        }
    }
}
