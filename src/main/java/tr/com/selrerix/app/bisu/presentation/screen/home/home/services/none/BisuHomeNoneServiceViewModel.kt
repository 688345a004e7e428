/*
 * An empty view model for the no-services home state; all its behaviour comes from BaseScreen.
 */
package tr.com.selrerix.app.bisu.presentation.screen.home.home.services.none

import app.ui.base2.BaseScreen

class BisuHomeNoneServiceViewModel() : BaseScreen() {
}
