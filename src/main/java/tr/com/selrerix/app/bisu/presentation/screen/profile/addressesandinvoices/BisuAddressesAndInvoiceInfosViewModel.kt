/*
 * A screen model that adds nothing to BaseScreen.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices

import app.ui.base2.BaseScreen

class BisuAddressesAndInvoiceInfosViewModel : BaseScreen() {
}
