/*
 * Suspending reads for the parts of a home screen: active order elements, banners and a greeting,
 * each delivered as a LoadState of its model.
 */
package repository2

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Banner
import tr.com.selrerix.app.bisu.domain.model.HomeActiveOrderElement
import tr.com.selrerix.app.bisu.domain.model.HomeGreeting

/**
 * What HomeDataSourceImpl offers its callers.
 */
interface HomeDataSource {
    suspend fun getActiveOrders(): LoadState<List<HomeActiveOrderElement>>
    suspend fun getBanners(): LoadState<List<Banner>>
    suspend fun getGreeting(): LoadState<HomeGreeting>
}
