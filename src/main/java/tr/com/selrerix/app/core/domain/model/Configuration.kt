/*
 * Models a serializable configuration tree: a common section with contact data and a bisu section
 * with localization, order and icon settings, every field null by default.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Configuration(
    val common: Common? = null,
    val bisu: Bisu? = null
) {
    @Serializable
    data class Common(
        val contact: Contact? = null
    )

    @Serializable
    data class Bisu(
        val localization: Localization? = null,
        val order: Order? = null,
        val homeOrderButtonIcon: String? = null
    ) {
        /**
         * When the payload omits cancelReasons it stays null rather than becoming an empty list.
         */
        @Serializable
        data class Order(
            val cancelReasons: List<Reason>? = null
        )
    }
}
