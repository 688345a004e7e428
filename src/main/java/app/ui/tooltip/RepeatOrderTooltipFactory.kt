/*
 * Builds the repeat-order tooltip as a primary-coloured bubble from its own layout, with a top
 * arrow aligned to the balloon, a larger arrow size resource than the address tooltip, a
 * translucent overlay, circular animation and no closing on outside taps. A new Balloon comes from
 * a fresh builder on each create call.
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
import com.skydoves.balloon.overlay.BalloonOverlayEmpty
import app.util3.resolveThemeColor

// Builds the tooltip shown for repeating an order, with a dimmed surface-coloured overlay.
internal class RepeatOrderTooltipFactory : Balloon.Factory() {

    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
        val builder = Balloon.Builder(context)
        builder.setLayout(R.layout.view_tooltip_repeat_order)
        builder.setMarginHorizontal(context.resources.getDimensionPixelSize(R.dimen.margin_8))
        // The arrow position comes from the balloon itself rather than the anchor, so no anchor
        // padding is set here.
        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
        builder.setBackgroundColor(resolveThemeColor(R.attr.colorPrimary, context))
        builder.setArrowOrientation(ArrowOrientation.TOP)
        builder.setArrowSize(context.resources.getDimensionPixelSize(R.dimen.margin_12))
        builder.setIsVisibleArrow(true)
        builder.setIsVisibleOverlay(true)
        // Same alpha as the address tooltip: 180 of 255, about 71% opaque over the surface colour.
        builder.setOverlayColor(ColorUtils.setAlphaComponent(resolveThemeColor(R.attr.colorSurface, context), 180))
        // No cut-out, where the address tooltip cuts the anchor out of the overlay.
        builder.setOverlayShape(BalloonOverlayEmpty)
        // 8 dp through system metrics; at density 3.0 that is 24 px.
        builder.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics))
        builder.setBalloonAnimation(BalloonAnimation.CIRCULAR)
        // Outside touches leave it open, so it has to be dismissed some other way.
        builder.setDismissWhenTouchOutside(false)
        builder.setLifecycleOwner(lifecycle)
        return builder.build()
    }

}
