/*
 * Acts as a Unit callback on the fragment's binding: it walks the form's input layouts in the
 * listed order, first name through reference, and focuses the earliest one whose error is set.
 */
package app.profile.address2

import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressFragment

class FocusFirstErrorHandler(
    private val fragment: BisuProfileSingleAddressFragment,
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        with(fragment) {
            with(binding) {
                // Moves focus to the first input layout that shows an error.
                for (item in listOf(
                    firstNameLayout,
                    lastNameLayout,
                    countryLayout,
                    addressLayout,
                    cityLayout,
                    stateLayout,
                    postalCodeLayout,
                    phoneLayout,
                    referenceLayout,
                )) {
                    if (item.error != null) {
                        item.requestFocus()
                        // Stopping here keeps focus on the earliest error; when no layout has an
                        // error, focus stays where it was.
                        break
                    }
                }
            }
        }
    }

}
