/*
 * Turns a field-keyed validation failure into per-field error messages on the invoice info form,
 * and returns whether the exception was handled. Server errors are looked up by field name in the
 * wrapper's map. The three location pickers are not read from the map. Each of them gets a fixed
 * localized invalid-input message whenever nothing is chosen for it.
 */
package app.invoiceinfo

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoViewModel
import exceptions.ErrorMapWrapper

internal class HandleExceptionReference(
    private val viewModel: BisuCreateInvoiceInfoViewModel
) : suspend (Exception) -> Boolean {
    override suspend operator fun invoke(exception: Exception): Boolean {
        // Only ErrorMapWrapper is handled. Any other exception returns false and leaves the view
        // data untouched.
        return if (exception is ErrorMapWrapper) {
            val errors = exception.errors
            // Every error field is overwritten, so a key that is absent from the map clears that
            // field's earlier error. For example, errors of only title to "x" set titleError to
            // "x" and nameError to null.
            viewModel.viewDataFlow.update { viewData ->
                viewData.copy(
                    titleError = errors["title"],
                    taxOfficeError = errors["taxOffice"],
                    taxNumberError = errors["taxNumber"],
                    nameError = errors["name"],
                    surnameError = errors["surname"],
                    phoneNumberError = errors["phoneNumber"],
                    descriptionError = errors["description"],
                    cityError = viewModel.localizationHelper.getString("core:textField:label:invalidInputError")
                        .takeIf { _ -> viewData.city == null },
                    subcityError = viewModel.localizationHelper.getString("core:textField:label:invalidInputError")
                        .takeIf { _ -> viewData.subcity == null },
                    districtError = viewModel.localizationHelper.getString("core:textField:label:invalidInputError")
                        .takeIf { _ -> viewData.district == null },
                    addressError = errors["address"],
                    buildingNumError = errors["buildingNum"],
                    doorNumError = errors["doorNum"]
                )
            }

            true
        } else {
            false
        }
    }
}
