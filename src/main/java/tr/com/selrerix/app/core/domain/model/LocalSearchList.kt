package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

/**
 * A missing "list" key decodes to an empty list, not an error.
 */
@Serializable
data class LocalSearchList(
    val list: ArrayList<String> = arrayListOf()
) {
    /** The keywords, newest first (the same list, edited in place). */
    val keywords: ArrayList<String> get() = list
    val items: ArrayList<String> get() = list
}
