/*
 * Fetches a service's language file as a plain key-to-string map, with no BaseResponse wrapper.
 */
package tr.com.selrerix.app.core.network.api

import retrofit2.http.GET
import retrofit2.http.Path

import tr.com.selrerix.app.core.domain.model.Service

interface LocalizationApi {
    @GET("{service}/language-files")
    suspend fun getLocalizationData(
        @Path("service") service: Service
    ) : Map<String, String>
}
