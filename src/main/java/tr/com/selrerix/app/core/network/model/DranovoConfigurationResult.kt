/*
 * Wraps a single DranovoConfiguration as a serializable result for kotlinx.serialization.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.DranovoConfiguration

@Serializable
data class DranovoConfigurationResult(
    public val configuration: DranovoConfiguration
)
