/*
 * Sends image loads through one shared Coil ImageLoader. The loader is built lazily with
 * OkHttpClientProvider, whose client carries the lazy logging interceptor. loadImage turns an
 * ImageRequestBuilder block into a Coil request, and an ImageTarget fills the view.
 */
package app.util3

import androidx.appcompat.widget.AppCompatImageView
import app.context.AppContextProvider
import coil.ImageLoader
import coil.request.ImageRequest
import okhttp3.logging.HttpLoggingInterceptor
import tr.com.selrerix.app.library.android.helper.ImageRequestBuilder

val interceptor = lazy { HttpLoggingInterceptor() }

/**
 * Built on first use from AppContextProvider.context. The OkHttp client is passed as a factory,
 * not an instance.
 */
val imageLoader = lazy {
    ImageLoader.Builder(AppContextProvider.context)
        .okHttpClient(OkHttpClientProvider)
        .build()
}

fun loadImage(imageView: AppCompatImageView,
              data: Comparable<*>?,
              builder: ImageRequestBuilder.() -> Unit) {
    // Runs the caller's block on a fresh builder, then copies only the options it set into the
    // request. Hardware bitmaps are turned off for every request.
    ImageRequestBuilder().apply(builder).let { config ->
        ImageRequest.Builder(imageView.context)
            .data(data)
            .allowHardware(false)
            .apply {
                config.placeholderResId?.let { placeholder(it.toInt()) }
                config.placeholderDrawable?.let { placeholder(it) }
                config.errorResId?.let { error(it.toInt()) }
                config.errorDrawable?.let { error(it) }
                config.fallbackResId?.let { fallback(it.toInt()) }
                config.fallbackDrawable?.let { fallback(it) }
                // The target is given the whole config, so its listeners fire as the load moves
                // through its states.
                target(ImageTarget(config, imageView))
            }.build()
            .let(imageLoader.value::enqueue)
    }
}
