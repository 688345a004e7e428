/*
 * Adapts the location API to the LocationDataSource interface. Each method wraps its request in
 * apiCall, which yields a Success or an Error LoadState. An Error is passed through unchanged. On
 * Success, the needed list is read from the response body and the dialog is carried over. The
 * single-item lookups then pick the entry whose id matches the requested one.
 */
package app.network.source

import service.api.LocationDataSource
import app.model.LoadState
import app.model.unchecked
import app.core.network.BisuApiCall
import tr.com.selrerix.app.core.domain.model.City
import tr.com.selrerix.app.core.domain.model.District
import tr.com.selrerix.app.core.domain.model.Subcity
import tr.com.selrerix.app.core.network.api.LocationApi

class LocationRemoteDataSource(
    private val apiCall: BisuApiCall,
    private val locationApi: LocationApi,
) : LocationDataSource {
    /**
     * A null body or a missing cities list gives a Success with an empty list, not a failure.
     */
    override suspend fun getCities(refresh: Boolean?): LoadState<List<City>> {
        return when (val result = apiCall {
            locationApi.getCities(refresh)
        }) {
            is LoadState.Success -> LoadState.Success(
                result.data?.cities ?: emptyList(),
                result.dialog,
            )
            is LoadState.Error -> result
        }
    }

    override suspend fun getCity(
        id: Int,
        refresh: Boolean?,
        detailed: Boolean?,
    ): LoadState<City> {
        // The response may hold several cities, so the one whose id equals id is picked. With
        // no match, the data is null.
        return when (val result = apiCall {
            locationApi.getCity(id, refresh, detailed)
        }) {
            is LoadState.Success -> LoadState.Success(
                result.data?.cities?.find { it.id == id },
                result.dialog,
            )
            is LoadState.Error -> result
        }.unchecked()
    }

    /**
     * Districts are matched on districtId rather than id, unlike the city and subcity lookups.
     */
    override suspend fun getDistrict(id: Int): LoadState<District> {
        return when (val result = apiCall {
            locationApi.getDistrict(id)
        }) {
            is LoadState.Success -> LoadState.Success(
                result.data?.districts?.find { it.districtId == id },
                result.dialog,
            )
            is LoadState.Error -> result
        }.unchecked()
    }

    override suspend fun getSubcity(
        id: Int,
        refresh: Boolean?,
        detailed: Boolean?,
    ): LoadState<Subcity> {
        // The refresh and detailed flags go to the API unchanged, and the subcity is matched on
        // id, as in getCity.
        return when (val result = apiCall {
            locationApi.getSubCity(id, refresh, detailed)
        }) {
            is LoadState.Success -> LoadState.Success(
                result.data?.subcities?.find { it.id == id },
                result.dialog,
            )
            is LoadState.Error -> result
        }.unchecked()
    }
}
