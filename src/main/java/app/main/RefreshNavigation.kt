/*
 * Responds to a refresh signal by rerunning the navigation view model's onboarding check and then
 * updating the activity's menu titles.
 */
package app.main

import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel

class RefreshNavigation(
    private val activity: MainActivity,
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        val navigationViewModel = activity.navigationViewModel
        navigationViewModel.checkOnboarding()
        activity.updateMenuTitles()
    }
}
