/*
 * Serializable wrapper for one optional PDF URL, null when not supplied.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Invoice(
    val pdfUrl: String? = null
)
