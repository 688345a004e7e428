/*
 * Shows the app's raw animation resource through Lottie, sized and placed by the caller's
 * modifier.
 */
package ui.lottie

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import ixlato.mobi.waterboyandroid.R

@Composable
fun LottieWithFonts(
    modifier: Modifier = Modifier,
) {
    // The delegate unwraps the result to a nullable composition that stays null while the raw
    // resource loads, and recomposition picks it up once ready.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec
            .RawRes(R.raw.animation),
    )

    LottieAnimation(
        composition = composition,
        modifier = modifier,
    )
}
