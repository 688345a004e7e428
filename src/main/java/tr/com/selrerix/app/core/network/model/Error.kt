/*
 * Models one JSON error entry in which any field may be absent.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding also accepts msg and param as alternate key names.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class Error(
    @JsonNames("msg") val message: String? = null,
    @JsonNames("param") val parameter: String? = null,
    val location: String? = null
)
