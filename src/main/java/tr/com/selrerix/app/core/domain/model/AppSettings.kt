package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

/**
 * Null flags stay distinct from an explicit false, meaning not set.
 */
@Serializable
data class AppSettings(
    val waterReminder: Boolean? = null,
    val campaignPush: Boolean? = null,
    val campaignSms: Boolean? = null
)
{
    /** The form the decompiled click listeners call: a set bit of [defaults] leaves that flag unset (null). */
    constructor(waterReminder: Boolean?, campaignPush: Boolean?, campaignSms: Boolean?, defaults: Int) : this(
        waterReminder.takeIf { defaults and 1 == 0 },
        campaignPush.takeIf { defaults and 2 == 0 },
        campaignSms.takeIf { defaults and 4 == 0 },
    )
}
