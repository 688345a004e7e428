/*
 * Suspending reads of cities, and of a single city, district or subcity by integer id. The refresh
 * and detailed flags are nullable Booleans, so null is distinct from false.
 */
package service.api

import app.model.LoadState
import tr.com.selrerix.app.core.domain.model.City
import tr.com.selrerix.app.core.domain.model.District
import tr.com.selrerix.app.core.domain.model.Subcity

/**
 * What LocationRemoteDataSource offers its callers.
 */
interface LocationDataSource {
    suspend fun getCities(refresh: Boolean?): LoadState<List<City>>
    suspend fun getCity(id: Int, refresh: Boolean?, detailed: Boolean?): LoadState<City>
    suspend fun getDistrict(id: Int): LoadState<District>
    suspend fun getSubcity(id: Int, refresh: Boolean?, detailed: Boolean?): LoadState<Subcity>
}
