/*
 * Groups the two badge colors, defaulting to the shared palette values.
 */
package app.theme

import androidx.compose.ui.graphics.Color

data class BadgeColors(
    val discount: Color = BisuColorDefaults.discountBadge,
    val promotion: Color = BisuColorDefaults.promotionBadge
)
