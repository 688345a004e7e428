package app.search.service

import app.theme.AppTheme
import app.theme.ExtendedColors
import d0.l1_2
import coroutines.d0_2

object SearchServiceComposables {
    @JvmField
    public val itemContent: u0.a_2 = d0_2.F(
        -1023131309,
        { item: e0.f_2, composer: n0.i_2, changed: Int ->
            if ((changed and 0x51) == 16 && composer.s()) {
                composer.v()
            } else {
                // The modifier is built first so it can be filled with the theme colour below.
                val modifier = yb.a_2.s(l1_2.f(y0.h_2.a_2.a), 0.0F, 14f, 0.0F, 0.0F, 13)
                composer.e(1950266633)
                // The `as` cast throws if the local holds something other than ExtendedColors. Its
                // backgroundVariant is the fill.
                val themeAttrs = composer.m(AppTheme.LocalExtendedColors) as ExtendedColors
                composer.C()
                a3.a_2.e(
                    l1_2.g(
                        b0.a_2.h(modifier, themeAttrs.backgroundVariant),
                        16f
                    ), composer, 0
                )
            }
        },
        false
    )
}
