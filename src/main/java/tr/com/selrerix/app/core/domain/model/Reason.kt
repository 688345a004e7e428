package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

/**
 * Sebep modeli
 *
 * @property id Sebep kimliği
 * @property text Sebep metni
 */
@Serializable
data class Reason(
    val id: String,
    val text: String? = null,
)
