package retry

/**
 * The request interceptors' settings, built with a count by the DI component; the interceptors
 * keep it as `settings`.
 */
class RetryPolicy(val count: Int)
