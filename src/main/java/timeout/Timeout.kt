package timeout

import java.util.concurrent.TimeUnit

/**
 * On a Retrofit service method: the connect, read and write timeout of that call alone
 * (AuthHeaderInterceptor reads it from the request's Invocation tag).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Timeout(val duration: Int, val unit: TimeUnit = TimeUnit.MILLISECONDS)
