/*
 * Backs the payment methods fragment and adds no members to BaseScreen.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.paymentmethods

import app.ui.base2.BaseScreen

class BisuProfilePaymentMethodsViewModel : BaseScreen()
