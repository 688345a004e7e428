package app.badge

import d0.l1_2
import app.compat.android.m_2
import app.compat.android.y_2
import l0.z3_2
import theme.AppTheme
import theme.ExtendedColors
import tr.com.selrerix.app.bisu.domain.model.Badge

// Renders a single badge as text on a rounded, tinted background.
fun showBadge(modifier: y0.h_2, badge: Badge, composer: n0.i_2, changed: Int) {
    var dirty = changed
    val restartGroup: n0.j = composer.p(1689993655)
    if ((changed and 0xe) == 0) {
        dirty = (if (restartGroup.F(modifier)) 4 else 2) or changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartGroup.F(badge)) 32 else 16)
    }
    // Bits 1-3 hold the modifier state and bits 4-6 the badge state. 0x5b keeps bits 0, 1, 3, 4
    // and 6. Only when both slots are at their low value, 2 | 16 = 18, can the first branch run.
    if ((dirty and 0x5b) == 18 && restartGroup.s()) {
        restartGroup.v()
    } else {
        val paddedModifier = l1_2.g(yb.a_2.o(modifier, 4f), 16f)
        restartGroup.e(1950266633)
        val colors = restartGroup.m(AppTheme.LocalExtendedColors) as ExtendedColors
        restartGroup.S(false)
        val boxMod = l1_2.l(
            l1_2.f(b0.a_2.g(paddedModifier, colors.badge.background, i0.f_2.a(12f))),
            y0.a_2.a_3.j,
            2
        )
        // A badge with null text shows an empty string.
        val text = badge.text ?: ""
        val size = m_2.j(9)
        val fontWeight = y_2.i
        z3_2.b(text, boxMod, (restartGroup.m(l0.h_2.a_5) as l0.g_2).f(), size,
            null, fontWeight, null, 0L, null,
            k2.g_2(3), 0L, 0, false, 0, null,
            null, restartGroup, 199680, 0, 64976)
    }

    // Re-runs this badge with the same arguments when its scope is invalidated.
    val scope = restartGroup.V()
    if (scope != null) {
        // Bit 0 is set on the re-run, and the parameter bits passed in are kept.
        scope.d = { innerComposer: n0.i_2, _: Int ->
            showBadge(modifier, badge, innerComposer, changed or 1)
        }
    }
}
