/*
 * Serializable tip kinds, whose constant names are the strings expected when decoding.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class TipType {
    AMOUNT,
    PERCENT,
    CUSTOM_AMOUNT
}
