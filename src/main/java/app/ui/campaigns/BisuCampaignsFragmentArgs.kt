/*
 * Describes the move from the campaigns screen to the campaign detail screen as a NavDirections
 * value. It pairs a fixed action id with a Bundle that is rebuilt from the three constructor
 * values each time it is read. Equality and hashing cover all three fields.
 */
package app.ui.campaigns

import android.os.Bundle
import androidx.navigation.NavDirections
import ixlato.mobi.waterboyandroid.R

class BisuCampaignsFragmentArgs {
  companion object

  public class ActionToCampaignDetail(
    val campaignId: String?=null,
    val announcementId: String?=null,
    val showBottomNavigation: Boolean=true,
  ) : NavDirections {
    override val actionId: Int

    init {
      actionId=R.id.action_bisuCampaignsFragment_to_bisuCampaignDetailFragment
    }

    /**
     * A fresh Bundle is built on every read. Null ids are still put under their keys, with a null
     * value, rather than left out.
     */
    override val arguments: Bundle
      get() =
        Bundle().apply {
          putString("campaignId", this@ActionToCampaignDetail.campaignId)
          putString("announcementId", this@ActionToCampaignDetail.announcementId)
          putBoolean("showBottomNavigation", this@ActionToCampaignDetail.showBottomNavigation)
        }

    override fun toString(): String {
      return "ActionBisuCampaignsFragmentToBisuCampaignDetailFragment(campaignId=$campaignId, announcementId=$announcementId, showBottomNavigation=$showBottomNavigation)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || other !is ActionToCampaignDetail) {
        return false
      }
      if (this.campaignId != other.campaignId) {
        return false
      }
      if (this.announcementId != other.announcementId) {
        return false
      }
      if (this.showBottomNavigation != other.showBottomNavigation) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 *result + (campaignId?.hashCode() ?: 0)
      result = 31 *result + (announcementId?.hashCode() ?: 0)
      // Worked case: with both ids null and the flag true, the result goes 0 → 0 → 31*0+1 = 1.
      // With the flag false it stays 0.
      result = 31 *result + (if (showBottomNavigation) 1 else 0)
      return result
    }
  }
}
