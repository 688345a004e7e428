/*
 * Navigates up one destination from the FAQ fragment through its NavController; the Unit argument
 * is ignored.
 */
package app.support

import common.AppComponents
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq.BisuSupportFAQFragment

class NavigateBackAction(val fragment: BisuSupportFAQFragment) :
    (Unit) -> Unit {

    override fun invoke(tests: Unit) {
        AppComponents.findNavController(fragment).navigateUp()
    }
}
