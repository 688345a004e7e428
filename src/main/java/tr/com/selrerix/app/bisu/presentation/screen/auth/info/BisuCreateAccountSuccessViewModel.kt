/*
 * Has no members of its own, so all behaviour comes from BaseScreen.
 */
package tr.com.selrerix.app.bisu.presentation.screen.auth.info

import app.ui.base2.BaseScreen

class BisuCreateAccountSuccessViewModel : BaseScreen()
