package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.BisuExtendedColors
import app.theme.LocalExtendedColors

/** The app's extended colours under the name the support cards read them by. */
object AppTheme {
    val colors: BisuExtendedColors
        @Composable
        @ReadOnlyComposable
        get() = LocalExtendedColors.current
}
