/*
 * Order header state whose fields all have defaults: false flags, empty strings and the home
 * address icon.
 */
package app.selrerix.presentation

import ixlato.mobi.waterboyandroid.R

data class OrderHeaderViewData(
    val isActive: Boolean = false,
    val addressIcon: Int = R.drawable.icon_bisu_address_home,
    val addressName: String = "",
    val dateCreated: String = "",
    val isLmdOrder: Boolean = false,
    val isOrderDelivered: Boolean = false,
    val isSupportOrder: Boolean = false
)
