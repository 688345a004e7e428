/*
 * Empty screen model that the payment method selection fragment obtains.
 */
package tr.com.selrerix.app.bisu.presentation.screen.payment.selection

import app.ui.base2.BaseScreen

class BisuPaymentMethodSelectionViewModel : BaseScreen() {
}
