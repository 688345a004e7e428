/*
 * Carries colors the Material palette has no slot for; every default comes from BisuColorDefaults,
 * and textHint reuses the onSurfaceVariant value.
 */
package app.theme

import androidx.compose.ui.graphics.Color

data class BisuExtendedColors(
    val backgroundVariant: Color = BisuColorDefaults.backgroundVariant,
    val onSurfaceVariant: Color = BisuColorDefaults.onSurfaceVariant,
    val onSurfaceVariantAlpha: Color = BisuColorDefaults.onSurfaceVariantAlpha,
    val textHint: Color = BisuColorDefaults.onSurfaceVariant,
    val badge: BadgeColors = BadgeColors(),
    val shimmerGradient: List<Color> = BisuColorDefaults.shimmerGradient
)
