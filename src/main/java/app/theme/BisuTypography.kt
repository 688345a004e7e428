/*
 * Defines the app typography on one family of four bundled fonts, used as the default family and
 * for the body, button and caption styles.
 */
package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ixlato.mobi.waterboyandroid.R

object BisuTypography {
    /**
     * The regular face has no weight argument, so it registers as Normal; Medium, used by button,
     * has no face here, so the matcher picks a nearby one.
     */
    private val fontFamily = FontFamily(
        Font(resId = R.font.open_sans_bold, weight = FontWeight.Bold),
        Font(resId = R.font.open_sans_semibold, weight = FontWeight.SemiBold),
        Font(resId = R.font.open_sans_light, weight = FontWeight.Light),
        Font(resId = R.font.open_sans_regular)
    )
    /**
     * Styles not set here keep Material defaults but take this family through defaultFontFamily.
     */
    val typography = Typography(
        defaultFontFamily = fontFamily,
        body1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp
        ),
        button = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp
        ),
        caption = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp
        )
    )
}
