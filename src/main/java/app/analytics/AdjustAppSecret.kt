package app.analytics

/**
 * App secret passed to the Adjust SDK.
 *
 * The info values are to be set to the app secret issued in the Adjust dashboard.
 */
data class AdjustAppSecret(
    val secretId: Long = 1L,
    val info1: Long = 0L,
    val info2: Long = 0L,
    val info3: Long = 0L,
    val info4: Long = 0L
)
