/*
 * Builds the address-selection tooltip as a primary-coloured bubble from its own layout, with a
 * bottom arrow kept at a fixed offset from the anchor, a translucent rectangular overlay, circular
 * animation and no closing on outside taps. Every create call makes a new Balloon from a fresh
 * builder, so nothing is shared between tooltips.
 */
package app.ui.tooltip

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LifecycleOwner
import ixlato.mobi.waterboyandroid.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayRect
import app.util3.resolveThemeColor
import kotlin.math.roundToInt

// Builds the tooltip shown over the address selection, with a dimmed surface-coloured overlay.
internal class AddressSelectionTooltipFactory : Balloon.Factory() {

    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
        val builder = Balloon.Builder(context)
        builder.setLayout(R.layout.view_tooltip_address_selection)
        builder.setMarginHorizontal(context.resources.getDimensionPixelSize(R.dimen.margin_8))
        // The arrow is placed relative to the anchor view, unlike the repeat-order tooltip, which
        // aligns it to the balloon.
        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        // 50 dp is converted with system display metrics, so at density 2.0 that is 100 px.
        builder.setArrowAlignAnchorPadding(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, Resources.getSystem().displayMetrics).roundToInt())
        builder.setBackgroundColor(resolveThemeColor(R.attr.colorPrimary, context))
        builder.setArrowOrientation(ArrowOrientation.BOTTOM)
        builder.setArrowSize(context.resources.getDimensionPixelSize(R.dimen.margin_6))
        builder.setIsVisibleArrow(true)
        builder.setIsVisibleOverlay(true)
        // Alpha 180 of 255 leaves the surface colour about 71% opaque, so the screen behind shows
        // through dimly.
        builder.setOverlayColor(ColorUtils.setAlphaComponent(resolveThemeColor(R.attr.colorSurface, context), 180))
        builder.setOverlayShape(BalloonOverlayRect)
        // Kept as a float, not rounded: 8 dp at density 2.0 gives 16 px, using system metrics
        // rather than the context's.
        builder.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics))
        builder.setBalloonAnimation(BalloonAnimation.CIRCULAR)
        // Outside touches leave the tooltip open, so it has to be dismissed some other way.
        builder.setDismissWhenTouchOutside(false)
        // The owner may be null; it is passed straight through from the caller.
        builder.setLifecycleOwner(lifecycle)
        return builder.build()
    }
}
