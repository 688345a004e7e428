/*
 * Turns the profile screen's inputs into the list of menu rows it shows: each row gets a numeric
 * type, text looked up through localizeText, a drawable and the ProfileTrackables entry for its
 * tap. buildMenuItems rebuilds the whole list on each call, so the text reflects whatever
 * localizeText returns at that moment.
 */
package app.drawer

import ixlato.mobi.waterboyandroid.R
import app.tracking.Trackable
import tr.com.selrerix.app.core.domain.model.Profile

/**
 * State holder for the profile screen UI data.
 * Encapsulates all input parameters needed for rendering the profile screen.
 */
data class BisuProfileViewData(
    val profile: Profile?,
    val isLoggedIn: Boolean,
    val localizeText: (String) -> String,
) {
    /**
     * The key is localized once, when the row is built; the row stores the resulting text, not the
     * key.
     */
    private fun menuEntry(type: Int, key: String, icon: Int, trackable: Trackable): MenuItemViewData =
        MenuItemViewData(type, localizeText(key), icon, trackable)

    /**
     * Types run from 1 to 10 in the listed order, so a row's type is also its position plus one.
     */
    fun buildMenuItems(): List<MenuItemViewData> = listOf(
        menuEntry(1, "bisu:profile:button:addressesAndInfoiceInfos", R.drawable.icon_bisu_profile_location_pin, ProfileTrackables.AddressesAndInvoicesTrackable),
        menuEntry(2, "bisu:profile:button:profilePaymentOptions", R.drawable.icon_bisu_credit_card, ProfileTrackables.PaymentMethodsTrackable),
        menuEntry(3, "bisu:profile:previousOrders:label:title", R.drawable.icon_bisu_profile_orders, ProfileTrackables.PreviousOrdersTrackable),
        menuEntry(4, "bisu:profile:prepaidPackages:label:title", R.drawable.icon_bisu_prepaid, ProfileTrackables.PrepaidPackagesTrackable),
        menuEntry(5, "bisu:profile:button:generalInfo", R.drawable.icon_bisu_bill, ProfileTrackables.GeneralInfoTrackable),
        menuEntry(6, "bisu:profile:button:support", R.drawable.icon_bisu_profile_customer_support, ProfileTrackables.SupportTrackable),
        menuEntry(7, "bisu:profile:button:appSettings", R.drawable.icon_bisu_settings, ProfileTrackables.AppSettingsTrackable),
        menuEntry(8, "bisu:profile:button:rateApp", R.drawable.icon_bisu_star, ProfileTrackables.RateAppTrackable),
        menuEntry(9, "bisu:profile:button:shareApp", R.drawable.icon_bisu_user_add, ProfileTrackables.ShareAppTrackable),
        menuEntry(10, "bisu:profile:button:logout", R.drawable.icon_bisu_logout, ProfileTrackables.LogoutTrackable),
    )

    /**
     * menuEntry always passes a trackable, but the nullable field lets other callers build rows
     * without one.
     */
    data class MenuItemViewData(
        val type: Int,
        val text: String,
        val icon: Int,
        val trackable: Trackable?,
    )
}
