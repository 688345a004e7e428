package app.ui.tooltip

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.lifecycle.b0_2
import ixlato.mobi.waterboyandroid.R
import com.skydoves.balloon.Balloon
import overlay.OverlayShape
import app.util3.resolveThemeColor

// Builds the tooltip shown over the address selection, with a dimmed surface-coloured overlay.
internal class AddressSelectionTooltipFactory : Balloon.b_2() {

    override fun a(context: Context, lifecycleOwner: b0_2?): Balloon {
        val builder = Balloon.a_2(context)
        builder.C = R.layout.view_tooltip_address_selection
        builder.j = builder.a.resources.getDimensionPixelSize(R.dimen.margin_8)
        builder.n = 2
        // 50 dp is converted with system display metrics, so at density 2.0 that is 100f px before
        // m1.c_2.k.
        builder.e = m1.c_2.k(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, Resources.getSystem().displayMetrics))
        builder.i = resolveThemeColor(pelriren.masterpass.R.attr.colorPrimary, context)
        builder.l = 1
        builder.f = builder.a.resources.getDimensionPixelSize(R.dimen.margin_6)
        builder.h = true
        builder.p = 0
        builder.D = true
        // Overlay colour derives from the theme's colorSurface attribute, resolved against this
        // context.
        builder.E = f3.a_2.d(resolveThemeColor(com.lantefen.bexandroidsdk.R.attr.colorSurface, context), 180)
        builder.F = OverlayShape(0)
        builder.q = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
        builder.N = 4
        builder.U = false
        // lifecycleOwner may be null and is passed through unchanged.
        builder.K = lifecycleOwner
        return Balloon(builder.a, builder)
    }
}
