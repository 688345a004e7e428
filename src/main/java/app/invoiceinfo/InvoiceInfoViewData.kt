/*
 * Immutable snapshot of the whole invoice-info form: each input value sits beside its own nullable
 * error message, along with the loaded city list, the chosen city, subcity and district, an
 * editing flag and a localization function.
 */
package app.invoiceinfo

import tr.com.selrerix.app.core.domain.model.City
import tr.com.selrerix.app.core.domain.model.District
import tr.com.selrerix.app.core.domain.model.InvoiceInfo
import tr.com.selrerix.app.core.domain.model.Subcity

/**
 * Changes happen only by copy. The text watchers replace one value and null its paired error, so a
 * non-null error field means the message still applies to the current value.
 */
data class InvoiceInfoViewData(
    val isEditing: Boolean,
    val type: InvoiceInfo.Type,
    val title: String?,
    val titleError: String?,
    val taxOffice: String?,
    val taxOfficeError: String?,
    val taxNumber: String?,
    val taxNumberError: String?,
    val name: String?,
    val nameError: String?,
    val surname: String?,
    val surnameError: String?,
    val phoneNumber: String?,
    val phoneNumberError: String?,
    val description: String?,
    val descriptionError: String?,
    val cities: List<City>?,
    val city: City?,
    val cityError: String?,
    val subcity: Subcity?,
    val subcityError: String?,
    val district: District?,
    val districtError: String?,
    val address: String?,
    val addressError: String?,
    val buildingNum: String?,
    val buildingNumError: String?,
    val doorNum: String?,
    val doorNumError: String?,
    val localizeText: (String) -> String,
) {
    /**
     * Lists every property by name. Because localizeText is a function, it prints as the function
     * object and not as localized text.
     */
    override fun toString(): String =
        "BisuCreateInvoiceInfoViewData(isEditing=$isEditing, type=$type, title=$title, titleError=$titleError, " +
            "taxOffice=$taxOffice, taxOfficeError=$taxOfficeError, taxNumber=$taxNumber, " +
            "taxNumberError=$taxNumberError, name=$name, nameError=$nameError, surname=$surname, " +
            "surnameError=$surnameError, phoneNumber=$phoneNumber, phoneNumberError=$phoneNumberError, " +
            "description=$description, descriptionError=$descriptionError, cities=$cities, city=$city, " +
            "cityError=$cityError, subcity=$subcity, subcityError=$subcityError, district=$district, " +
            "districtError=$districtError, address=$address, addressError=$addressError, " +
            "buildingNum=$buildingNum, buildingNumError=$buildingNumError, doorNum=$doorNum, " +
            "doorNumError=$doorNumError, localizeText=$localizeText)"
}
