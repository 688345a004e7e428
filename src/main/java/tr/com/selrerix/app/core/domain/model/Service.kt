/*
 * Service types whose serialized names equal the strings that toApiName returns.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Servis tipi
 */
@Serializable
enum class Service {
    /**
     * Serialized name must stay identical to the LEGACY branch of toApiName.
     */
    @SerialName("bisu")
    LEGACY,

    @SerialName("biri")
    LMD;

    /**
     * Servis adını döndürür
     */
    fun toApiName(): String = when (this) {
        LEGACY -> "bisu"
        LMD -> "biri"
    }
}
