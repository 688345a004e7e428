/*
 * Keeps the toolbar's height and the height of its buttons in step with the theme's action bar
 * size after each configuration change. On each change it reapplies the title and subtitle text
 * styles and resolves the action bar size attribute into pixels. It then writes that size to the
 * minimum height and, through reflection, to the superclass's private button-height cap. The main
 * thread resolves into one pooled TypedValue without locking. Other threads use a separate pooled
 * value guarded by its own monitor.
 */
package toolbar

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import androidx.appcompat.widget.Toolbar
import pelriren.masterpass.R
import app.resources.TypedValuePool
import app.threading.mainThread
import java.lang.reflect.Field

class AdaptiveToolbar : Toolbar {

    // Private Toolbar field that caps the height of the navigation and action buttons.
    private val maxBtHeightField: Field by lazy(LazyThreadSafetyMode.NONE) {
        // With LazyThreadSafetyMode.NONE, concurrent first accesses may each run this lookup;
        // isAccessible lets set() write the private field.
        Toolbar::class.java.getDeclaredField("mMaxButtonHeight").apply { isAccessible = true }
    }

    constructor(context: Context) : this(context, R.attr.toolbarStyle)

    /**
     * The second argument is used as the default style attribute, and the attribute set is passed
     * as null.
     */
    constructor(context: Context, attributeSet: Int) : super(context, null, attributeSet)

    @SuppressLint("PrivateResource")
    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)

        setTitleTextAppearance(context, R.style.TextAppearance_Widget_AppCompat_Toolbar_Title)
        setSubtitleTextAppearance(context, R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle)

        val context = context
        // The main thread reuses its own TypedValue; other threads share one under a lock.
        val size: Int = if (mainThread === Thread.currentThread()) {
            val typedValue = TypedValuePool.typedValue
            if (!context.theme.resolveAttribute(R.attr.actionBarSize, typedValue, true)) {
                throw Resources.NotFoundException(
                    "Couldn't resolve attribute resource #0x" + Integer.toHexString(R.attr.actionBarSize) +
                        " from the theme of this Context."
                )
            }
            // The dimension is converted with the current display metrics, so for example 56dp at
            // density 2.0 gives 112 pixels.
            TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
        } else {
            val typedValue = TypedValuePool.resolvedValue
            synchronized(typedValue) {
                if (!context.theme.resolveAttribute(R.attr.actionBarSize, typedValue, true)) {
                    throw Resources.NotFoundException(
                        "Couldn't resolve attribute resource #0x" + Integer.toHexString(R.attr.actionBarSize) +
                            " from the theme of this Context."
                    )
                }
                TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
            }
        }
        minimumHeight = size
        // This gets the same size as minimumHeight, so the buttons are capped to the toolbar's
        // height.
        maxBtHeightField.set(this, size)
    }
}
