package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload with any subset of these fields still decodes.
 */
@Serializable
data class PaymentMethod(
    val type: PaymentMethodType? = null,
    val cardBin: String? = null,
    val cardId: String? = null,
    val cardName: String? = null,
    val isDebit: Boolean? = null,
    val is3dSecure: Boolean? = null,
    /** Set by the server on the method it chose itself; the app saves a Masterpass card it chose back as not default. */
    val isDefault: Boolean? = null,
)
