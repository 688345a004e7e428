package occasion

import app.core.network.toDomain
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.Response
import subcity.SubcityDataSource
import tr.com.selrerix.app.core.network.model.BaseResponse
import tr.com.selrerix.app.core.network.model.EmptyResponse
import usecase.DeletedUserActionUseCase

/**
 * Watches the replies of the app's own backend for the session's end: a 401 whose body carries a
 * dialog (the subscriber was deleted, or the token is no longer valid) runs the deleted-user
 * action, which clears the session and shows that dialog. The reply itself goes on unchanged.
 */
internal class SpecialOccasionInterceptor(
    private val deletedUserAction: DeletedUserActionUseCase,
    subcityDataSource: SubcityDataSource,
    private val json: Json,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401) {
            // peekBody leaves the body for Retrofit to read.
            val body = response.peekBody(Long.MAX_VALUE).string()
            val dialog = runCatching {
                json.decodeFromString(BaseResponse.serializer(EmptyResponse.serializer()), body).dialog
            }.getOrNull()
            if (dialog != null) runBlocking { deletedUserAction(dialog.toDomain()) }
        }
        return response
    }
}
