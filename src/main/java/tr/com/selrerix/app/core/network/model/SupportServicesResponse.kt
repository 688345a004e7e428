/*
 * Models the support-services response; services, a SafeList, is null when absent.
 */
package tr.com.selrerix.app.core.network.model

import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.serializer.SafeList
import kotlinx.serialization.Serializable

@Serializable
data class SupportServicesResponse(
    val services: SafeList<Service>? = null
)
