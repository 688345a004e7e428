/*
 * Maps a failed save to per-field errors on the address form. When the exception is an
 * ErrorMapWrapper, each text field takes the server message under its key. City, subcity and
 * district get a localized invalid-input text when nothing is selected, and then a message event
 * is fired. Any other exception leaves state untouched.
 */
package app.profile.address2

import exceptions.ErrorMapWrapper
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressViewModel

internal class HandleExceptionReference(
    private val viewModel: BisuProfileSingleAddressViewModel
) : suspend (Exception) -> Boolean {
    override suspend operator fun invoke(exception: Exception): Boolean {
        if (exception is ErrorMapWrapper) {
            // Server field errors, with missing location selections flagged locally
            viewModel.state.update { state ->
                state.copy(
                    receiverNameError = exception.errors["fullName"],
                    addressNameError = exception.errors["addressName"],
                    cityError = viewModel.getLocalizedTextUseCase.getString("core:textField:label:invalidInputError")
                        .takeIf { state.findSelectedCity() == null },
                    subcityError = viewModel.getLocalizedTextUseCase.getString("core:textField:label:invalidInputError")
                        .takeIf { state.findSelectedSubcity() == null },
                    districtError = viewModel.getLocalizedTextUseCase.getString("core:textField:label:invalidInputError")
                        .takeIf { state.findSelectedDistrict() == null } ?: exception.errors["locationId"],
                    addressError = exception.errors["address"],
                    buildingNumError = exception.errors["buildingNum"],
                    floorNumError = exception.errors["floorNum"],
                    doorNumError = exception.errors["doorNum"]
                )
            }
            viewModel.messageEvents.fire()
        }
        // Returns false for every exception, wrapped or not.
        return false
    }
}
