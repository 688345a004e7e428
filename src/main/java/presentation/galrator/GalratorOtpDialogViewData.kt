package presentation.galrator

/**
 * phoneNumber and otpValue may be null, so views must handle their absence.
 */
data class GalratorOtpDialogViewData(
    val phoneNumber: String?,
    val localizeText: (String) -> String,
    val otpValue: String?,
)
{
    /** The dialog's first state: only the text lookup; the phone number and the code come later. */
    constructor(localizedTextUseCase: (String) -> String) : this(null, localizedTextUseCase, null)
}
