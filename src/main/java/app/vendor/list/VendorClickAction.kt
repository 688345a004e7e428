/*
 * No-argument callback that, when run, passes the stored vendor's id to the stored string
 * callback, which ties one vendor to a click.
 */
package app.vendor.list

import tr.com.selrerix.app.bisu.domain.model.Vendor

internal class VendorClickAction : () -> Unit {

    constructor(onClick: (String) -> Unit, vendor: Vendor) {
        this.onClick = onClick
        this.vendor = vendor
    }

    private val onClick: (String) -> Unit
    private val vendor: Vendor

    override fun invoke() {
        onClick(vendor.id)
    }
}
