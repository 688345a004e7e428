/*
 * Wraps a Retrofit HTTP failure with a message and exposes its status code.
 */
package app.error

import retrofit2.HttpException

class ApiException(
    val response: HttpException,
    val errorMessage: String
) : RuntimeException() {
    
    val statusCode: Int
        get() = response.code()
}
