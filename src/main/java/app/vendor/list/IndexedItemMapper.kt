/*
 * Turns a list position into a value by passing the vendor at that position to the given function;
 * an out-of-range position throws.
 */
package app.vendor.list

import tr.com.selrerix.app.bisu.domain.model.Vendor

internal class IndexedItemMapper : (Int) -> Any? {

    constructor(
        vendors: List<Vendor>,
        keyProvider: (Vendor) -> Any?) {
        this.vendors = vendors
        this.keyProvider = keyProvider
    }

    private val vendors: List<Vendor>
    private val keyProvider: (Vendor) -> Any?

    override fun invoke(input: Int): Any? {
        return keyProvider(vendors[input])
    }
}
