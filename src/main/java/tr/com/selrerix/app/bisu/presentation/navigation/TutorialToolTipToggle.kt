/*
 * Maps stored showIntro to showTutorialToolTip: 1 writes 0, any other value writes 1; the Int
 * argument is ignored.
 */
package tr.com.selrerix.app.bisu.presentation.navigation

import app.lambdas.OnlyPreferences

object TutorialToolTipToggle : (Int) -> Unit {
    override fun invoke(p1: Int) {
        val showIntro = OnlyPreferences.getInt("showIntro") == 1
        if (showIntro) {
            OnlyPreferences.setInt(0, key = "showTutorialToolTip")
        } else if (!showIntro) {
            OnlyPreferences.setInt(1, key = "showTutorialToolTip")
        }
    }
}
