package app.util3

import androidx.appcompat.widget.AppCompatImageView
import app.context.AppContextProvider
import coil.ImageLoader
import coil.request.ImageRequest
import tr.com.selrerix.app.library.android.helper.ImageRequestBuilder

val interceptor = lazy { ReflectionHelper() }

/**
 * Created on first use and shared by every loadImage call.
 */
val imageLoader = lazy {
    ImageLoader.Builder(AppContextProvider.getContext())
        .okHttpClient(OkHttpClientProvider)
        .build()
}

fun loadImage(imageView: AppCompatImageView,
              data: Comparable<*>?,
              builder: ImageRequestBuilder.() -> Unit) {
    ImageRequestBuilder().apply(builder).let { config ->
        ImageRequest.Builder(imageView.context)
            .data(data)
            .allowHardware(false)
            .apply {
                config.placeholderRes?.let { placeholder(it.toInt()) }
                // When both are set, the drawable wins because it is applied after the resource.
                config.placeholder?.let { placeholder(it) }
                config.errorRes?.let { error(it.toInt()) }
                config.error?.let { error(it) }
                config.fallbackRes?.let { fallback(it.toInt()) }
                config.fallback?.let { fallback(it) }
                target(ImageTarget(config, imageView))
            }.build()
            .let(imageLoader.value::enqueue)
    }
}
