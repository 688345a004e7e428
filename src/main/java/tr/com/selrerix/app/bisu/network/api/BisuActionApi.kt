/*
 * Declares one Retrofit call that posts an action by id. The Service value fills the first path
 * segment, and the ActionResult comes back inside the shared BaseResponse envelope.
 */
package tr.com.selrerix.app.bisu.network.api

import retrofit2.http.POST
import retrofit2.http.Path
import tr.com.selrerix.app.bisu.domain.model.ActionResult
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.network.model.BaseResponse

interface BisuActionApi {
    @POST("{service}/action/{id}")
    suspend fun postAction(
        @Path("service") service: Service,
        @Path("id") id: String,
    ): BaseResponse<ActionResult>
}
