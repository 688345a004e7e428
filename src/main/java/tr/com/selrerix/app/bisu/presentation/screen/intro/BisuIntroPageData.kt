/*
 * Serializable content of one intro page. Every field defaults to null, and imageRes holds a
 * drawable resource id.
 */
package tr.com.selrerix.app.bisu.presentation.screen.intro

import androidx.annotation.DrawableRes
import kotlinx.serialization.Serializable

@Serializable
data class BisuIntroPageData(
    val title: String? = null,
    val description: String? = null,
    @DrawableRes val imageRes: Int? = null,
)
