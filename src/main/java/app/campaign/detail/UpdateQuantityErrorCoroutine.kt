/*
 * Routes a failed quantity update by exception type to one of two view model event streams and
 * reports whether it was handled.
 */
package app.campaign.detail

import app.errors.ApiException
import app.errors.NetworkException
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailViewModel

suspend fun updateQuantityErrorCoroutine(error: java.lang.Exception,viewModel: BisuCampaignDetailViewModel,itemId: String?,quantity: Int,) : Boolean  {

    when (error) {
        is ApiException -> {
            // itemId must be non-null here and in the network branch; a null throws before
            // anything is posted.
            viewModel.addToCartEvents.post(itemId!! to quantity)
            return true
        }

        is NetworkException -> {
            viewModel.quantityEvents.post(itemId!! to quantity)
            return true
        }

        else -> {
            return false
        }
    }
}
