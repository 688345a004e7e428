/*
 * Builds light and dark Material palettes from the shared defaults and wraps content in a theme
 * that picks one of them by the dark flag. Extended colors are published through a composition
 * local and are the same in both modes, so composables read them through
 * LocalExtendedColors.current inside BisuTheme.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors as materialDarkColors
import androidx.compose.material.lightColors as materialLightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

val lightColors = materialLightColors(
    primary = BisuColorDefaults.primaryColor,
    primaryVariant = BisuColorDefaults.primaryColor,
    surface = BisuColorDefaults.whiteColor,
    error = BisuColorDefaults.onPrimaryColor,
    onPrimary = BisuColorDefaults.whiteColor,
    onBackground = BisuColorDefaults.secondaryColor,
    onSurface = BisuColorDefaults.secondaryColor
)

val darkColors = materialDarkColors(
    primary = BisuColorDefaults.primaryColor,
    primaryVariant = BisuColorDefaults.primaryColor,
    secondary = Color(0xFF03DAC6),
    secondaryVariant = Color(0xFF03DAC6),
    background = Color(0xFF121212),
    surface = BisuColorDefaults.whiteColor,
    error = BisuColorDefaults.onPrimaryColor,
    onPrimary = BisuColorDefaults.whiteColor,
    onSecondary = Color.Black,
    onBackground = BisuColorDefaults.secondaryColor,
    onSurface = BisuColorDefaults.secondaryColor,
    onError = Color.Black
)

/**
 * Badge is left to its BadgeColors default; the other arguments repeat the constructor defaults.
 */
val extendedColors = BisuExtendedColors(
    backgroundVariant = BisuColorDefaults.backgroundVariant,
    onSurfaceVariant = BisuColorDefaults.onSurfaceVariant,
    onSurfaceVariantAlpha = BisuColorDefaults.onSurfaceVariantAlpha,
    textHint = BisuColorDefaults.onSurfaceVariant,
    shimmerGradient = BisuColorDefaults.shimmerGradient
)

/**
 * As a static local, a change to the provided value recomposes the whole subtree, and readers
 * outside BisuTheme get extendedColors as the default.
 */
val LocalExtendedColors = staticCompositionLocalOf { extendedColors }

@Composable
fun BisuTheme(
    darkTheme:Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit){
    // Provided around MaterialTheme so the content sees both the extended colors and the chosen
    // palette.
    CompositionLocalProvider(LocalExtendedColors provides extendedColors) {
        MaterialTheme(
            colors = if (darkTheme) darkColors else lightColors,
            typography = BisuTypography.typography,
            content = content
        )
    }

}
