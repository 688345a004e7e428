/*
 * Contact-form state that is mapped to a ContactUs.
 */
package obtaren

import app.model.VerificationChannel
import tr.com.selrerix.app.core.domain.model.ContactUs

data class BisuObtaRenViewData(
    val subjects: List<SubjectViewData>? = null,
    val contactMethod: VerificationChannel? = null,
    var message: String? = null,
    var mail: String? = null,
    var phone: String? = null
) {
    /**
     * Computed at construction from the first subject flagged selected; it is null when subjects
     * is null or no subject is selected.
     */
    val selectedSubject: String? =
        subjects?.firstOrNull { it.selected }
            ?.subject

    fun hasSelectedSubject() = !selectedSubject.isNullOrBlank()

    fun toContactUs() = ContactUs(
        selectedSubject,
        when (contactMethod) {
            VerificationChannel.MAIL -> mail
            // For PHONE it sends the phone with a leading 5, e.g. "1234567" becomes "51234567"; a
            // null or other channel sends null.
            VerificationChannel.PHONE -> "5$phone"
            else -> null
        },
        contactMethod,
        message
    )
}
