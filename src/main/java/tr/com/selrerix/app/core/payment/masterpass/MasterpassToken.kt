package tr.com.selrerix.app.core.payment.masterpass

import kotlinx.serialization.Serializable

@Serializable
internal data class MasterpassToken(
    val token: String
)
