/*
 * Adds an animated shimmer background to a modifier when it is enabled, and returns the modifier
 * untouched otherwise. An infinite transition moves a float from 0 to 1000 over 2000 ms with
 * linear easing, then jumps back to 0. That value sets the end point of a diagonal linear gradient
 * built from the theme's shimmer colours, so the bright band keeps sweeping from the top-left
 * corner outward.
 */
package app.search2

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import app.theme.LocalExtendedColors

class ShimmerModifier(
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // The early return happens before any remember call, so a disabled shimmer creates no
        // transition.
        if (!enabled) return modifier

        // The transition is remembered, so the animation survives recomposition instead of
        // restarting each frame.
        val translateAnim = rememberInfiniteTransition()
        val translateValue = translateAnim.animateFloat(
            initialValue = 0f,
            targetValue = 1000f,
            animationSpec = infiniteRepeatable(
                animation = tween(2000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
            ),
        )
        // The end offset moves along the diagonal; after 1000 ms it is (500, 500), and at 2000 ms
        // it resets to (0, 0).
        val brush = Brush.linearGradient(
            colors = LocalExtendedColors.current.shimmerGradient,
            start = Offset.Zero,
            end = Offset(x = translateValue.value, y = translateValue.value),
        )
        // The Int overload of RoundedCornerShape takes a percentage, so corners are rounded by 4%
        // of the size.
        return modifier.background(brush = brush, shape = RoundedCornerShape(4))
    }
}
