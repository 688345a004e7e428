/*
 * Holds Brand and Filter lists together; each list is null when its key is absent.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.bisu.domain.model.Brand
import tr.com.selrerix.app.bisu.domain.model.Filter

@Serializable
data class BrandsResponse(
    val brands: List<Brand>? = null,
    val filters: List<Filter>? = null
)
