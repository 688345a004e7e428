/*
 * Turns the two-argument onSelect into a product-id callback with a fixed Service; it does nothing
 * when onSelect is null.
 */
package searchresult

import tr.com.selrerix.app.core.domain.model.Service

class ServiceClickHandler(
    private val onSelect: ((String, Service) -> Unit)?,
    private val service: Service
) : (String) -> Unit {

    override fun invoke(productId: String) {
        onSelect?.invoke(productId, service)
    }
}
