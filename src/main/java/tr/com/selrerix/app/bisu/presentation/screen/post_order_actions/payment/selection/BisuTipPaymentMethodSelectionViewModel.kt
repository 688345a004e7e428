/*
 * Hilt view model for the tip payment selection screen that adds nothing to BaseScreen.
 */
package tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.selection

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.ui.base2.BaseScreen

@HiltViewModel
class BisuTipPaymentMethodSelectionViewModel @Inject constructor(

) : BaseScreen()
