/*
 * Defines the app's fixed color palette, from which the theme and the color holder classes take
 * their defaults.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object BisuColorDefaults {
    val primaryColor = Color(0xFF339AF0)
    val whiteColor = Color(0xFFFFFFFF)
    val secondaryColor = Color(0xFF333333)
    val backgroundVariant = Color(0xFFF0F0F3)
    val onPrimaryColor = Color(0xFFE85D3D)
    val onSurfaceVariant = Color(0xFF92989D)
    val discountBadge = Color(0xFFFB8E60)
    val promotionBadge = Color(0xFFFFC107)

    /**
     * Four-stop shimmer colors, more opaque at the ends (alpha 0.3) than in the middle (alpha
     * 0.2).
     */
    val shimmerGradient = listOf(
        onSurfaceVariant.copy(alpha = 0.3f),
        onSurfaceVariant.copy(alpha = 0.2f),
        onSurfaceVariant.copy(alpha = 0.2f),
        onSurfaceVariant.copy(alpha = 0.3f)
    )
    val onSurfaceVariantAlpha = onSurfaceVariant.copy(alpha = 0.4f)
}
