package presentation.galrator

/**
 * phoneNumber and otpValue may be null, so views must handle their absence.
 */
internal data class GalratorOtpDialogViewData(
    val phoneNumber: String?,
    val localizeText: (String) -> String,
    val otpValue: String?,
)
