/*
 * Loads a remote image by URL with Coil and draws it, with optional drawable resources for the
 * loading, error and fallback states. Every parameter after the resource ids passes to AsyncImage
 * unchanged. fallbackRes defaults to errorRes, so one id covers both states unless they are set
 * apart.
 */
package app.ui.image

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope.Companion.DefaultFilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter.State
import coil.request.ImageRequest

@Composable
fun ImageWithPlaceholder(
    modifier: Modifier = Modifier,
    url: String,
    contentDescription: String? = null,
    @DrawableRes placeholderRes: Int? = null,
    @DrawableRes errorRes: Int? = null,
    @DrawableRes fallbackRes: Int? = errorRes,
    onLoading: ((State.Loading) -> Unit)? = null,
    onSuccess: ((State.Success) -> Unit)? = null,
    onError: ((State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DefaultFilterQuality
) {
    // A null resource id yields a null painter, so Coil draws nothing in that state; for example,
    // placeholderRes = null leaves the slot empty while loading. The request is built with the
    // current composition's context.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .build(),
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholderRes?.let { painterResource(it) },
        error = errorRes?.let { painterResource(it) },
        fallback = fallbackRes?.let { painterResource(it) },
        onLoading = onLoading,
        onSuccess = onSuccess,
        onError = onError,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
        filterQuality = filterQuality,
    )
}
