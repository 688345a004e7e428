/*
 * Empty tutorial view model; all of its behaviour comes from BaseScreen.
 */
package tr.com.selrerix.app.bisu.presentation.screen.tutorial

import app.ui.base2.BaseScreen

internal class BisuTutorialViewModel : BaseScreen()
