/*
 * Custom FrameLayout that shows one product-detail badge and colors its background by badge type.
 * Setting `badge` maps the type's ordinal to a view path: 0 fills discount-style text and icon, 1
 * and 2 fill plain badge views. It then resolves a theme color and rebuilds the background. The
 * background is a new MaterialShapeDrawable, square on the left, with right corners rounded
 * according to the first-item flag. At construction the background is applied at once if a layout
 * pass is already done; otherwise a layout change listener is registered.
 */
package tr.com.selrerix.app.bisu.presentation.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import ixlato.mobi.waterboyandroid.R
import app.selrerix.presentation.BadgeLayoutChangeListener
import app.util3.EmptyConfigAction
import app.util3.loadImage
import app.util3.resolveThemeColor
import tr.com.selrerix.app.bisu.domain.model.Badge
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import app.binding.IconTextBinding2

class BisuProductDetailBadgeView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, DEFAULT_FLAGS) {

    companion object {
        private const val DEFAULT_FLAGS = 0
    }

    private var badgeColor: Int = 0
    private var isFirstItemCorner: Boolean = false

    // Keyed by the badge type's ordinal
    private val badgeColorAttr get() = when (badge?.type?.ordinal) {
        0 -> R.attr.colorVendor
        1, 2 -> R.attr.colorWarning
        else -> pelriren.masterpass.R.attr.colorPrimary
    }

    /**
     * Density-scaled pixels, truncated to a whole pixel before use as a float: at density 2.75, 8
     * gives 22.0 and 15 gives 41.0 (from 41.25). These use the system display metrics, not this
     * view's resources.
     */
    private val cornerRadius get() = (8 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
    private val firstItemCornerRadius get() = (15 * Resources.getSystem().displayMetrics.density).toInt().toFloat()

    val binding: IconTextBinding2

    private val defaultTitleTextSize: Float

    /**
     * Each access builds a fresh drawable from the current badgeColor and corner flag, so later
     * changes to either show only after applyBackground runs again.
     */
    private val backgroundDrawable: MaterialShapeDrawable get() {
        val drawable = MaterialShapeDrawable(shapeAppearanceModel)
        drawable.setFillColor(ColorStateList.valueOf(badgeColor))
        return drawable
    }

    /**
     * The first item gets only its bottom-right corner rounded, with the larger radius; other
     * items round both right corners.
     */
    private val shapeAppearanceModel get() = ShapeAppearanceModel.builder().apply {
        if (isFirstItemCorner) {
            setBottomRightCornerSize(firstItemCornerRadius)
        } else {
            setTopRightCornerSize(cornerRadius)
            setBottomRightCornerSize(cornerRadius)
        }
    }.let {
        it.build()
    }

    var badge: Badge? = null
        set(value) {
            field = value
            // With a null badge or type this is -1, so no child views change, but the color below
            // is still re-resolved and the background redrawn.
            val viewType = when (value?.type?.ordinal) {
                0 -> 1
                1 -> 2
                2 -> 3
                else -> -1
            }
            when (viewType) {
                1 -> setDiscountView(value!!)
                2 -> setBadgeView(value!!)
                3 -> setBadgeView(value!!)
            }
            setBadgeColor(resolveThemeColor(badgeColorAttr, context))
        }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_product_detail_badge, this, true) as IconTextBinding2
        // Stored in pixels so setDiscountView can restore it with COMPLEX_UNIT_PX after an
        // icon-less badge has switched the title to 11sp.
        defaultTitleTextSize = binding.titleText.textSize
        // badge is still null here, so this resolves colorPrimary.
        badgeColor = resolveThemeColor(badgeColorAttr, context)
        if (isLaidOut && !isLayoutRequested) {
            applyBackground()
        } else {
            addOnLayoutChangeListener(BadgeLayoutChangeListener(this))
        }
    }

    private fun setBadgeColor(color: Int) {
        badgeColor = color
        applyBackground()
    }

    /**
     * Only stores the flag; the new corners appear on the next applyBackground, for example when
     * badge is set. Call it before assigning the badge for one redraw.
     */
    fun setItemCornerRadius(isFirstItem: Boolean) {
        isFirstItemCorner = isFirstItem
    }

    fun applyBackground() {
        binding.container.background = backgroundDrawable
    }

    private fun setDiscountView(badge: Badge) {
        badge.text?.let {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = it
        } ?: run {
            // Views are shown or hidden on every call, so state from an earlier badge does not
            // carry over.
            binding.titleText.visibility = View.GONE
        }

        badge.unit?.let {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.text = it
        } ?: run {
            binding.subtitleText.visibility = View.GONE
        }

        // With an icon, the title goes back to its layout size and rightImage is hidden; without
        // one, the title shrinks to 11sp and rightImage shows instead.
        val icon = badge.icon
        if (icon != null) {
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTitleTextSize)
            binding.rightImage.visibility = View.GONE
            binding.imageViewBadgeIcon.visibility = View.VISIBLE
            loadImage(binding.imageViewBadgeIcon, icon, EmptyConfigAction)
        } else {
            binding.imageViewBadgeIcon.visibility = View.GONE
            binding.titleText.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 11f
            )
            binding.rightImage.visibility = View.VISIBLE
        }
    }

    /**
     * Shared by type ordinals 1 and 2. Only the title is hidden when its value is null; the
     * subtitle and icon are set only when present.
     */
    private fun setBadgeView(badge: Badge) {
        badge.text?.let {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = it
        } ?: run {
            binding.titleText.visibility = View.GONE
        }

        badge.unit?.let {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.text = it
        }

        badge.icon?.let {
            binding.imageViewBadgeIcon.visibility = View.VISIBLE
            loadImage(binding.imageViewBadgeIcon, it, EmptyConfigAction)
        }
    }
}
