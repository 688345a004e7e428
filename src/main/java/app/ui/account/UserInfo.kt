/*
 * Lays out a centered prompt that keeps no state. The caller supplies the image, every text and
 * both actions, and this function only arranges them.
 */
package app.ui.account

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A prompt for a user who is not signed in: an image, a title, a description, a main button and a
 * secondary way out.
 */
@Composable
fun UserInfo(
    @DrawableRes imageRes: Int,
    title: String,
    description: String,
    buttonText: String,
    onClick: () -> Unit,
    onSecondary: () -> Unit,
) {
    // fillMaxSize with centered arrangement places the whole group in the middle of the screen,
    // inset 30dp on every side.
    Column(
        modifier = Modifier.fillMaxSize().padding(30.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription is null, so accessibility services treat the image as decorative.
        Image(painter = painterResource(imageRes), contentDescription = null)
        // The title is bold 18sp in the primary color and sits 20dp below the image.
        Text(
            modifier = Modifier.padding(top = 20.dp),
            text = title,
            color = MaterialTheme.colors.primary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = description,
            color = MaterialTheme.colors.onSurface,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
        // The main button fills the width left inside the padding and sits 24dp below the
        // description.
        Button(modifier = Modifier.fillMaxWidth().padding(top = 24.dp), onClick = onClick) {
            Text(text = buttonText)
        }
        TextButton(onClick = onSecondary) {
            // The secondary action shows a fixed "✕" glyph instead of a passed-in text, so it
            // needs no localized string.
            Text(text = "✕")
        }
    }
}
