/*
 * Fetches deposit brands, categories and the ask flag for a code through BisuDepositApi, wrapping
 * each request in bisuApiCall.execute, which yields a LoadState. On Success, the response body is
 * unwrapped into the domain value and its dialog is carried over unchanged. Error results are
 * returned as they are. A null body or null field throws through !! instead of becoming an Error,
 * so callers get a LoadState only when the payload is complete.
 */
package bisu.network.source

import app.core.network.BisuApiCall
import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Brand
import tr.com.selrerix.app.bisu.domain.model.DepositAsk
import tr.com.selrerix.app.bisu.domain.model.DepositCategory
import tr.com.selrerix.app.bisu.network.api.BisuDepositApi
import repository2.DepositDataSource

internal class BisuDepositDataSourceImpl(
    private val bisuApiCall: BisuApiCall,
    private val bisuDepositApi: BisuDepositApi
) : DepositDataSource {

    /**
     * Returns the brands list from the body; a Success whose data or brands is null throws instead
     * of yielding an empty list.
     */
    override suspend fun getBrands(): LoadState<List<Brand>> =
        when (val result = bisuApiCall.execute { bisuDepositApi.getBrands() }) {
            is LoadState.Success ->
                LoadState.Success(
                    data = result.data?.brands!!,
                    dialog = result.dialog
                )

            is LoadState.Error -> result
        }

    /**
     * Unwraps the categories list the same way, so a null body or null categories also throws.
     */
    override suspend fun getCategories(): LoadState<List<DepositCategory>> =
        when (val result = bisuApiCall.execute { bisuDepositApi.getCategories() }) {
            is LoadState.Success ->
                LoadState.Success(
                    data = result.data?.categories!!,
                    dialog = result.dialog
                )

            is LoadState.Error -> result
        }

    /**
     * Only the ask flag is kept; a missing flag throws rather than defaulting to false.
     */
    override suspend fun getDepositAsk(code: String): LoadState<DepositAsk> =
        when (val result = bisuApiCall.execute { bisuDepositApi.getDepositAsk(code) }) {
            is LoadState.Success ->
                LoadState.Success(
                    data = DepositAsk(
                        ask = result.data?.ask!!
                    ),
                    dialog = result.dialog
                )

            is LoadState.Error -> result
        }


}
