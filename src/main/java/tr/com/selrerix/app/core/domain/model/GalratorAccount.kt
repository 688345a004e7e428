/*
 * Holds an account's subscriber, policy-acceptance and balance values, and exposes derived flags
 * that just read back three of the stored booleans.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

/**
 * Only the six constructor properties are serialized; the getter-only flags below have no backing
 * field, so they are never encoded.
 */
@Serializable
data class GalratorAccount(
    val isTurkcellSubscriber: Boolean,
    val agreementUrl: String,
    val isEulaPolicyAccepted: Boolean,
    val isVendorPolicyAccepted: Boolean,
    val balance: Double,
    val balanceFormatted: String
) {
    /** Galrator pays through a Turkcell line only. */
    val isRegistered: Boolean get() = isTurkcellSubscriber
    /**
     * Always equals isEulaPolicyAccepted, with no check of its own.
     */
    val isAgreementApproved: Boolean get() = isEulaPolicyAccepted
    val isConsentApproved: Boolean get() = isVendorPolicyAccepted
}
