/*
 * Holds the campaign detail screen's navigation arguments and rebuilds them from a Bundle. Each
 * key is read only when present, so a missing campaignId or announcementId stays null and a
 * missing showBottomNavigation stays true, matching the constructor defaults.
 */
package app.campaign.detail

import android.os.Bundle
import androidx.navigation.NavArgs

public data class CampaignDetailFragmentArgs(
    public val campaignId: String? = null,
    public val announcementId: String? = null,
    public val showBottomNavigation: Boolean = true
) : NavArgs {
    /**
     * Replaces the data class's generated text and prints all three fields under the
     * BisuCampaignDetailFragmentArgs label.
     */
    override fun toString(): String =
        "BisuCampaignDetailFragmentArgs(campaignId=" + campaignId +
                ", announcementId=" + announcementId +
                ", showBottomNavigation=" + showBottomNavigation + ")"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CampaignDetailFragmentArgs {
            // The class loader is set before any read so the bundle unparcels its contents with
            // this app's classes.
            bundle.classLoader = CampaignDetailFragmentArgs::class.java.classLoader
            var campaignId: String? = null
            val bundle_campaignId = bundle.containsKey("campaignId")
            if (bundle_campaignId) {
                // A key that is present but holds null still yields null here.
                campaignId = bundle.getString("campaignId")
            }

            var announcementId: String? = null
            val bundle_announcementId = bundle.containsKey("announcementId")
            if (bundle_announcementId) {
                announcementId = bundle.getString("announcementId")
            }

            var showBottomNavigation = true
            val bundle_showBottomNavigation = bundle.containsKey("showBottomNavigation")
            if (bundle_showBottomNavigation) {
                // getBoolean returns false when the stored value is not a boolean, so a present
                // but mistyped entry turns bottom navigation off.
                showBottomNavigation = bundle.getBoolean("showBottomNavigation")
            }

            return CampaignDetailFragmentArgs(campaignId, announcementId, showBottomNavigation)
        }
    }
}
