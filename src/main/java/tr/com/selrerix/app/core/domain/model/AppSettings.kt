/*
 * Serializable settings flags; each defaults to null, which keeps an unset value distinct from
 * false.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AppSettings(
    val waterReminder: Boolean? = null,
    val campaignPush: Boolean? = null,
    val campaignSms: Boolean? = null
)
