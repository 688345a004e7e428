package app.tracking

/**
 * The user's segment flags of the user configuration and the user id, set as user properties of
 * the page tracker (Firebase). A null flag is left out; values are written as "true" or "false".
 */
class TrackedUserProperties(
    private val isActive: Boolean?,
    private val isPassive: Boolean?,
    private val isNew: Boolean?,
    private val isChurn: Boolean?,
    private val isGuest: Boolean?,
    private val userId: String?,
) : (TrackableBuilder) -> Unit {
    override fun invoke(builder: TrackableBuilder) = with(builder) {
        pageConfig {
            isActive?.let { setUserProperty("isActive", it.toString()) }
            isPassive?.let { setUserProperty("isPassive", it.toString()) }
            isNew?.let { setUserProperty("isNew", it.toString()) }
            isChurn?.let { setUserProperty("isChurn", it.toString()) }
            isGuest?.let { setUserProperty("isGuest", it.toString()) }
            userId?.let { setUserId(it) }
        }
    }
}
