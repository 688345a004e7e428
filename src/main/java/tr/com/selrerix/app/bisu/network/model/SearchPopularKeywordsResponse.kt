/*
 * Serializable list of keyword strings, null when the field is absent.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchPopularKeywordsResponse(
    val keywords: List<String>? = null,
)
