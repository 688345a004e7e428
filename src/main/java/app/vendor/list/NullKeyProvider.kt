/*
 * Vendor-to-value function that returns null for every vendor it gets.
 */
package app.vendor.list

import tr.com.selrerix.app.bisu.domain.model.Vendor

internal object NullKeyProvider: (Vendor) -> Any? {
    override fun invoke(vendor: Vendor): Any? {
        return null
    }
}
