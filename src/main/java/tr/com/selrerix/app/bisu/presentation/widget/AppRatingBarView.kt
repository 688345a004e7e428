/*
 * Rebuilds the rating bar's progress drawable so that each star image becomes a horizontally
 * repeating bitmap tile with rounded corners. The constructor passes the styled progressDrawable
 * through applyRoundedShader. That method recurses through wrappers and layer lists, turns vector
 * images into bitmaps with toBitmapDrawable, and makes each bitmap into a tiled ShapeDrawable,
 * which is clipped when the layer is a progress layer. The first tile bitmap it meets is kept in
 * cachedBitmap, and onMeasure sets the width to that bitmap's width times numStars.
 */
package tr.com.selrerix.app.bisu.presentation.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.VectorDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import pelriren.masterpass.R
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat

class AppRatingBarView : AppCompatRatingBar {

    /**
     * Set only once, by the first BitmapDrawable that applyRoundedShader meets; while it is null,
     * onMeasure keeps the size the superclass chose.
     */
    private var cachedBitmap: Bitmap? = null

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        R.attr.ratingBarStyle
    )

    constructor(context: Context, attributeSet: AttributeSet?, styleAttr: Int) : super(
        context, attributeSet, styleAttr
    ) {
        // Kotlin runs the property initializers, cornerShape among them, before this constructor
        // body, so the shape already exists when applyRoundedShader uses it here.
        val rbMdDrawable = progressDrawable

        val newRbMdDrawable = applyRoundedShader(rbMdDrawable, false)

        // The cast holds only when the styled progress drawable is a LayerDrawable at its top
        // level. That branch returns a new LayerDrawable, while a wrapper is returned as the same
        // object.
        val layerDrawable = newRbMdDrawable as LayerDrawable
        progressDrawable = layerDrawable
    }

    /**
     * There are eight radii, an x and y pair for each corner, all 5 pixels, and no inner cutout.
     */
    private val cornerShape = RoundRectShape(
        floatArrayOf(5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f), null, null
    )

    fun applyRoundedShader(
        drawable: Drawable,
        isProgressLayer: Boolean
    ): Drawable {

        // If we've wrap the drawable, let's repeat the treatment on the wrapped
        // drawable. And we set the whole tiling treatment on this wrapped drawable
        // instead of the outer wrapper.
        if (drawable is DrawableWrapperCompat) {
            val wrapped = drawable.drawable
            if (wrapped != null) {
                val newWrapped = applyRoundedShader(wrapped, isProgressLayer)

                // Our reference to the wrapped drawable has changed, so it's necessary to
                // reset its callback to point to the outer wrapper.
                drawable.drawable?.callback = null
                drawable.drawable = newWrapped
                newWrapped.callback = drawable
            }
        } else if (drawable is LayerDrawable) {
            val count = drawable.numberOfLayers
            val drawables = arrayOfNulls<Drawable>(count)
            // A layer whose id is progress or secondaryProgress is marked as a progress layer, so
            // only those layers get clipped; the background layer is tiled but drawn whole.
            for (i in 0 until count) {
                val id = drawable.getId(i)
                drawables[i] = applyRoundedShader(
                    drawable.getDrawable(i),
                    id == android.R.id.progress || id == android.R.id.secondaryProgress
                )
            }
            val newLayerDrawable = LayerDrawable(drawables)
            // Copying the ids keeps each layer findable by id, which the rating bar relies on to
            // set the fill level of the progress layers.
            for (i in 0 until count) {
                newLayerDrawable.setId(
                    i,
                    drawable.getId(i)
                )
            }
            return newLayerDrawable
        } else if (drawable is BitmapDrawable) {
            val tileBitmap = drawable.getBitmap()
            if (cachedBitmap == null) {
                cachedBitmap = tileBitmap
            }
            // REPEAT along x lays one star after another across the width, while CLAMP along y
            // stretches the edge row instead of repeating the image vertically.
            val bitmapShader =
                BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
            val shapeDrawable: ShapeDrawable = ShapeDrawable(cornerShape)
            shapeDrawable.getPaint().setShader(bitmapShader)
            // Copying the color filter keeps any tint the original bitmap drawable carried.
            shapeDrawable.getPaint().setColorFilter(drawable.getPaint().getColorFilter())
            // Progress layers are clipped horizontally so they fill up with the rating.
            return if (isProgressLayer) ClipDrawable(
                shapeDrawable,
                android.view.Gravity.START, ClipDrawable.HORIZONTAL
            ) else shapeDrawable

            // If it's something else besides a wrapper or LayerDrawable, let's check if it can
            // be converted to a BitmapDrawable and then convert it.
        } else if (drawable is VectorDrawable) {
            return applyRoundedShader(
                toBitmapDrawable(drawable),
                isProgressLayer
            )
        } else if (drawable is VectorDrawableCompat) {
            return applyRoundedShader(
                toBitmapDrawable(drawable),
                isProgressLayer
            )
        }
        // Any other drawable type comes back unchanged. So does a wrapper, after its inner
        // drawable has been swapped above.
        return drawable
    }

    fun toBitmapDrawable(drawable: Drawable): BitmapDrawable {
        // For example, a 24 by 24 vector gives a 60 by 24 bitmap: the image is drawn from x 36 to
        // 60 and the first 36 pixels stay transparent.
        val size = 18 * 2

        val bitmap: Bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth + size,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(
            size, 0, canvas.width, canvas.height
        )
        drawable.draw(canvas)
        return BitmapDrawable(resources, bitmap)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, 5 stars with a 60-pixel tile ask for 300 pixels of width, which
        // resolveSizeAndState limits to the parent's size under an AT_MOST or EXACTLY spec. The
        // height stays what super measured.
        cachedBitmap?.let {
            setMeasuredDimension(
                // Width is one star bitmap per star
                resolveSizeAndState(it.getWidth() * numStars, widthMeasureSpec, 0),
                getMeasuredHeight()
            )
        }
    }
}
