/*
 * Fetches the home screen's active orders, banners and greeting from BisuHomeApi, running each
 * request through BisuApiCall.execute, which returns a LoadState. The two list methods unwrap the
 * response body into its inner list and keep the success dialog, while errors pass through
 * unchanged.
 */
package bisu.network.source

import app.core.network.BisuApiCall
import app.model.LoadState
import app.model.unchecked
import repository2.HomeDataSource
import tr.com.selrerix.app.bisu.domain.model.Banner
import tr.com.selrerix.app.bisu.domain.model.HomeActiveOrderElement
import tr.com.selrerix.app.bisu.domain.model.HomeActiveOrders
import tr.com.selrerix.app.bisu.domain.model.HomeGreeting
import tr.com.selrerix.app.bisu.network.api.BisuHomeApi
import tr.com.selrerix.app.bisu.network.model.BannersResponse

class HomeDataSourceImpl(
    private val bisuApiCall: BisuApiCall,
    private val bisuHomeApi: BisuHomeApi
) : HomeDataSource {

    override suspend fun getActiveOrders(): LoadState<List<HomeActiveOrderElement>> {
        return when (val result = bisuApiCall.execute { bisuHomeApi.getBisuHomeActiveOrders() }) {
            is LoadState.Success -> LoadState.Success(
                (result.data as HomeActiveOrders?)?.orderInfoElements ?: emptyList(),
                result.dialog
            )
            is LoadState.Error -> result
        }
    }

    override suspend fun getBanners(): LoadState<List<Banner>> {
        return when (val result = bisuApiCall.execute { bisuHomeApi.getBisuHomeBanners() }) {
            is LoadState.Success -> LoadState.Success(
                (result.data as BannersResponse?)?.banners ?: emptyList(),
                result.dialog
            )
            is LoadState.Error -> result
        }
    }

    override suspend fun getGreeting(): LoadState<HomeGreeting> {
        // Unlike the list methods, this one does not unwrap the body here; the whole result goes
        // through unchecked().
        return bisuApiCall.execute{ bisuHomeApi.getBisuHomeGreeting() }.unchecked()
    }
}
