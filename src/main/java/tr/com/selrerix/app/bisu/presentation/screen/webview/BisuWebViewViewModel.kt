/*
 * Screen model for the web view sheet, adding nothing to BaseScreen.
 */
package tr.com.selrerix.app.bisu.presentation.screen.webview

import app.ui.base2.BaseScreen

class BisuWebViewViewModel : BaseScreen()
