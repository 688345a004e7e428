/*
 * View model for the address-info screen that adds nothing to BaseScreen.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.info

import app.ui.base2.BaseScreen

class BisuCreateAddressInfoViewModel: BaseScreen()
