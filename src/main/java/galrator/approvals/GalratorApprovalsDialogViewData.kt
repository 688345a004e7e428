package galrator.approvals

/**
 * Acceptance dates stay null unless given; localizeText is a function, so equality compares it as
 * a function object.
 */
data class GalratorApprovalsDialogViewData(
    val isVendorPolicyRequired: Boolean,
    val isEulaPolicyRequired: Boolean,
    val isVendorPolicyAccepted: Boolean,
    val isEulaPolicyAccepted: Boolean,
    val localizeText: (id: String) -> String,
    val isVendorPolicyAcceptedDate: String? = null,
    val isEulaPolicyAcceptedDate: String? = null
)
{
    /** The dialog's first state: only the text lookup; the fragment fills in its arguments. */
    constructor(localizedTextUseCase: (id: String) -> String) : this(false, false, false, false, localizedTextUseCase)
}
