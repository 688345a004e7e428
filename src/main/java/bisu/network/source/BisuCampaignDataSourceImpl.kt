/*
 * Adapts three campaign endpoints to LoadState results by running each call through the shared
 * API-call wrapper and reshaping its outcome. Successful responses are unwrapped to the campaign,
 * the product list or the category list. Errors are rebuilt with the same exception and dialog.
 * Promo-code errors get extra handling: when the failure is an ApiException whose body parses as
 * an error response, that response's first message replaces the exception.
 */
package bisu.network.source

import app.core.network.BisuApiCall
import app.error.ApiException
import app.errors.MessageException
import app.model.LoadState
import kotlinx.serialization.json.Json
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.bisu.network.api.BisuCampaignApi
import tr.com.selrerix.app.bisu.network.model.ApplyPromoCodeErrorResponse
import tr.com.selrerix.app.bisu.network.model.ApplyPromoCodeRequest
import tr.com.selrerix.app.core.domain.model.Campaign
import tr.com.selrerix.app.core.domain.model.CampaignCategory
import tr.com.selrerix.app.core.network.model.BaseResponse
import repository2.BisuCampaignDataSource

class BisuCampaignDataSourceImpl(
    private val bisuApiCall: BisuApiCall,
    private val bisuCampaignApi: BisuCampaignApi,
    private val json: Json,
) : BisuCampaignDataSource {

    override suspend fun applyPromoCode(promoCode: String): LoadState<Campaign> {
        // The when is an expression, so each branch builds the returned state and carries over the
        // wrapped response's dialog.
        return when (val response = bisuApiCall.execute {
            bisuCampaignApi.applyPromoCode(
                request = ApplyPromoCodeRequest(promoCode = promoCode),
            )
        }) {
            is LoadState.Success -> {
                // checkNotNull throws IllegalStateException when the body or its campaign is null,
                // so such a success escapes as a thrown exception rather than becoming an Error
                // state.
                LoadState.Success(
                    data = checkNotNull(response.data?.campaign),
                    dialog = response.dialog,
                )
            }
            is LoadState.Error -> {
                // This is a var because the nested lambdas may reassign it; if any parsing step
                // yields null, the original exception is returned unchanged.
                var exception = response.exception

                // Replace the API error with the first error message from the response body, if it can be parsed
                runCatching {
                    // The cast sits inside runCatching, so a non-ApiException fails the cast,
                    // becomes null and skips body parsing; a null errorMessage skips it too.
                    exception as ApiException
                }.getOrNull()?.errorMessage?.let { body ->
                    runCatching {
                        // Malformed JSON is caught and yields null, and getOrNull(0) yields null
                        // for an empty errors list; with two errors, only the first message is
                        // used.
                        json.decodeFromString(
                            BaseResponse.serializer(ApplyPromoCodeErrorResponse.serializer()),
                            body,
                        )
                    }.getOrNull()?.errors?.getOrNull(0)?.message?.let { message ->
                        exception = MessageException(message = message)
                    }
                }

                LoadState.Error(
                    exception = exception,
                    dialog = response.dialog,
                )
            }
        }
    }

    override suspend fun getCampaignProducts(campaignId: String): LoadState<List<Product>> {
        return when (val response = bisuApiCall.execute {
            bisuCampaignApi.getCampaignProducts(id = campaignId)
        }) {
            is LoadState.Success -> {
                // A null body or a null products field both become an empty list, so callers see
                // no difference between missing and empty data.
                LoadState.Success(
                    data = response.data?.products ?: emptyList(),
                    dialog = response.dialog,
                )
            }
            is LoadState.Error -> {
                // Errors pass through with their exception and dialog untouched.
                LoadState.Error(
                    exception = response.exception,
                    dialog = response.dialog,
                )
            }
        }
    }

    override suspend fun getCategories(): LoadState<List<CampaignCategory>> {
        return when (val response = bisuApiCall.execute {
            bisuCampaignApi.getBisuCampaignCategories()
        }) {
            is LoadState.Success -> {
                // As with products, a missing body or category list maps to an empty list.
                LoadState.Success(
                    data = response.data?.categories ?: emptyList(),
                    dialog = response.dialog,
                )
            }
            is LoadState.Error -> {
                LoadState.Error(
                    exception = response.exception,
                    dialog = response.dialog,
                )
            }
        }
    }
}
