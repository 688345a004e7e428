package app.home.activeorders

import androidx.compose.runtime.Composable
import tr.com.selrerix.app.core.domain.model.Service

/** The sheet's state under the name BisuActiveOrdersViewModel gives it. */
typealias ActiveOrdersViewState = BisuActiveOrdersViewState

/** The sheet's content as BisuActiveOrdersDialog calls it: [Screen] with the dialog's view model. */
@Composable
fun screen(onNavigate: (Service, String) -> Unit, onDismiss: () -> Unit) =
    Screen(onNavigateToOrderDetail = onNavigate, onBackPressed = onDismiss)
