/*
 * Serializable action response; fetchCart defaults to null when absent.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ActionResult(val fetchCart: Boolean? = null )
