/*
 * Image view that reads an error image, a default image, a fallback drawable and a URL from XML
 * attributes. URLs are loaded through a loader kept on the SDK's shared volley queue manager. That
 * loader and its BitmapCache are created on the first setImageUrl call and reused by later calls
 * from any instance. A URL given in XML takes priority over the fallback drawable.
 */
package com.dalvobex.multipaysdk.view

import android.content.Context
import android.util.AttributeSet
import ixlato.mobi.waterboyandroid.R
import cache.BitmapCache
import components.AppComponents
import coroutines.d0_2
import t7.k_2
import t7.n_2

class DranoVoNetworkImageView(context: Context, attrs: AttributeSet): n_2(context, attrs) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DranoVoNetworkImageView)
        // Indices follow the attribute order of R.styleable.DranoVoNetworkImageView. 0 means
        // unset, so only positive ids are applied.
        val defaultResId = typedArray.getResourceId(1,0)
        val defaultImageResId = typedArray.getResourceId(0,0)
        val defaultImageDrawable = typedArray.getResourceId(2,0)
        // A missing string attribute becomes empty, so it counts as no URL.
        val defaultUrl = typedArray.getString(3).orEmpty()
        if (defaultResId > 0) setErrorImageResId(defaultResId)
        if (defaultImageResId > 0) setDefaultImageResId(defaultImageResId)
        // The drawable is applied only when the URL attribute is absent or empty.
        if (defaultUrl.isNotEmpty()) setImageUrl(defaultUrl)
        else if(defaultImageDrawable > 0) setImageResource(defaultImageDrawable)
        typedArray.recycle()
    }

    fun setDefaultImage(imageResId: Int){
        setDefaultImageResId(imageResId)
    }

    fun setErrorImage(imageResId: Int){
        setErrorImageResId(imageResId)
    }

    fun setImageUrl(url: String?){
        // Plain let, not ?.let, so the block also runs for a null URL, and null is stored on the
        // view.
        url.let {
            AppComponents.dranoVoSdkComponent.volleyQueueManager.apply {
                // Create the image loader and its cache on first use.
                if (imageLoader == null) {
                    // An existing cache is kept even when the loader is missing, and the new
                    // loader is built around it.
                    if (imageCache == null) {
                        imageCache = BitmapCache(this.context)
                    }
                    imageLoader = k_2(requestQueue, imageCache)
                }
                val imageLoader = requireNotNull(imageLoader)
                d0_2.z0()
                // These fields belong to the view, not the manager, so inside apply the outer
                // receiver must be named explicitly.
                this@DranoVoNetworkImageView.a = url
                this@DranoVoNetworkImageView.d = imageLoader
                // Update the ImageView.
                this@DranoVoNetworkImageView.a(false)
            }
        }
    }
}
