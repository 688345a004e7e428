/*
 * Loads the payment methods offered for the current source and starts each one's setup. The list
 * is chosen by source (cart or tip), written into the screen's UI state, and then walked in order.
 * Pay-at-door only sets a flag in its own view state. BKM, MASTERPASS, HOPI, DRANOVO and GALRATOR
 * each launch their init in the scope and error handler of their own child view model. Any other
 * type is skipped.
 */
package app.payment.ui

import hopi.HopiHelper
import hopi.InitHopiCoroutine
import hopi.InitHopiExceptionFilter
import app.payment.masterpass.MasterpassInitCoroutine
import app.payment.masterpass.MasterpassViewModel
import app.payment.dalredex.InitDranovoCoroutine
import app.payment.dalredex.DranovoPaymentViewModel
import bkm2.BkmPaymentViewModel
import bkm2.InitBkmCoroutine
import bkm2.InitBkmExceptionHandler
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsViewModel
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.bisu.domain.model.PaymentMethodSource
import kotlinx.coroutines.flow.update
import payment.galrator.InitGalratorContinuation
import payment.galrator.GalratorPaymentViewModel
import presentation.base.launch

internal suspend fun InitPaymentMethodsCoroutine(viewModel: BisuPaymentMethodsViewModel) {
    // This when is used as a value and has no else branch, so it must cover every source for the
    // code to compile.
    val availablePaymentMethods = when (viewModel.paymentMethodSource) {
        PaymentMethodSource.CART -> viewModel.getAvailablePaymentMethods()
        PaymentMethodSource.TIP_LOCAL -> viewModel.getTipPaymentMethods()
    }
    // The list is published before the loop runs, so it is already in the UI state before any
    // per-method setup starts.
    viewModel.uiState.update {
        it.copy(availablePaymentMethods = availablePaymentMethods)
    }
    // An empty list sets the state and launches nothing. A type listed twice would run its branch
    // twice.
    for (paymentMethodType: PaymentMethodType in availablePaymentMethods) {
        when (paymentMethodType) {
            // Cash needs no asynchronous setup, so this branch only marks it active and launches
            // nothing.
            PaymentMethodType.PAYATDOOR -> {
                // CASH payment method
                viewModel.payAtDoorViewModel.viewState.update {
                    it.copy(
                        isPayAtDoorActive = true
                    )
                }
            }

            // Here the init object is built from the view model and then invoked with (), while
            // the other branches pass their init call directly.
            PaymentMethodType.BKM -> {
                // BKM payment method
                val bkmViewModel: BkmPaymentViewModel = viewModel.bkmViewModel
                // BKM and HOPI also pass an exception handler or filter; MASTERPASS, DRANOVO and
                // GALRATOR rely on the error handler alone.
                launch(
                    scope = bkmViewModel.getScope(),
                    errorHandler = bkmViewModel.getHandler(),
                    exceptionHandler = InitBkmExceptionHandler(bkmViewModel),
                    init = {
                        InitBkmCoroutine(bkmViewModel)()
                    }
                )
            }

            PaymentMethodType.MASTERPASS -> {
                // MASTERPASS payment method
                val masterpassViewModel: MasterpassViewModel = viewModel.masterpassViewModel
                launch(
                    scope = masterpassViewModel.getScope(),
                    errorHandler = masterpassViewModel.getHandler(),
                    init = {
                        MasterpassInitCoroutine(masterpassViewModel)
                    }
                )
            }

            PaymentMethodType.HOPI -> {
                // HOPI payment method
                val hopiViewModel: HopiHelper = viewModel.hopiViewModel
                launch(
                    scope = hopiViewModel.getScope(),
                    errorHandler = hopiViewModel.getHandler(),
                    exceptionHandler = InitHopiExceptionFilter(hopiViewModel),
                    init = {
                        InitHopiCoroutine(hopiViewModel)
                    }
                )
            }

            PaymentMethodType.DRANOVO -> {
                // DRANOVO payment method
                val dranovoViewModel: DranovoPaymentViewModel = viewModel.dranovoViewModel
                launch(
                    scope = dranovoViewModel.getScope(),
                    errorHandler = dranovoViewModel.getHandler(),
                    init = {
                        InitDranovoCoroutine(dranovoViewModel)
                    }
                )
            }

            // This is the same galratorViewModel that the Galrator dialog actions send their
            // approval results to.
            PaymentMethodType.GALRATOR -> {
                // GALRATOR payment method
                val galratorPaymentViewModel: GalratorPaymentViewModel = viewModel.galratorViewModel
                launch(
                    scope = galratorPaymentViewModel.getScope(),
                    errorHandler = galratorPaymentViewModel.getHandler(),
                    init = {
                        InitGalratorContinuation(galratorPaymentViewModel)
                    }
                )
            }

            else -> Unit
        }
    }
}
