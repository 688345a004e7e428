/*
 * Serializable class with no properties, so decoding it keeps no data.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable

@Serializable
class EmptyResponse
