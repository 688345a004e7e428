/*
 * Serializable wrapper for prepaid packages; a missing prepaidPackages field decodes to null, so
 * callers must handle null.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.bisu.domain.model.PrepaidPackage

@Serializable
data class PrepaidPackagesResponse(
    val prepaidPackages: List<PrepaidPackage>? = null
)
