package app.ui.tooltip

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.lifecycle.b0_2
import ixlato.mobi.waterboyandroid.R
import com.skydoves.balloon.Balloon
import overlay.PlainOverlayShape
import app.util3.resolveThemeColor

// Builds the tooltip shown for repeating an order, with a dimmed surface-coloured overlay.
internal class RepeatOrderTooltipFactory : Balloon.b_2() {

    override fun a(context: Context, lifecycleOwner: b0_2?): Balloon {
        val builder = Balloon.a_2(context)
        builder.C = R.layout.view_tooltip_repeat_order
        builder.j = builder.a.resources.getDimensionPixelSize(R.dimen.margin_8)
        builder.n = 1
        // Colours resolve against the passed context, so its theme decides them.
        builder.i = resolveThemeColor(pelriren.masterpass.R.attr.colorPrimary, context)
        builder.l = 2
        builder.g = builder.a.resources.getDimensionPixelSize(R.dimen.margin_12)
        builder.h = true
        builder.p = 0
        builder.D = true
        builder.E = f3.a_2.d(resolveThemeColor(com.lantefen.bexandroidsdk.R.attr.colorSurface, context), 180)
        // Uses PlainOverlayShape, where the address tooltip uses OverlayShape(0).
        builder.F = PlainOverlayShape()
        // 8 dp is converted with system display metrics, not the context's, so density 3.0 gives
        // 24f px.
        builder.q = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
        builder.N = 4
        builder.U = false
        builder.K = lifecycleOwner
        return Balloon(builder.a, builder)
    }

}
