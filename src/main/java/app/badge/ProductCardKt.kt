package app.badge

import a0.u_2
import androidx.compose.ui.platform.a1_2
import androidx.compose.ui.platform.p2_2
import androidx.lifecycle.c1_2
import autotext.FontSizeRange
import autotext.autoSizeText
import d0.e1_2
import d0.h1_2
import d0.l1_2
import d0.q_2
import app.compat.android.y_2
import image.networkImage
import l0.z3_2
import theme.AppTheme
import theme.ExtendedColors

// The product grid cell: image with badges and cart controls, followed by prices, name and extra info.
fun showProductCard(
    product: ProductViewState,
    modifier: y0.h_2?,
    onClick: ((String) -> Unit)?,
    onAddToCart: (String) -> Unit,
    onQuantityUpdate: (String, Int) -> Unit,
    composer: n0.i_2,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val restartGroup: n0.j = composer.p(2022401451)
    if ((defaults and 1) != 0) {
        // With defaults bit 1 set, the product slot is marked 6 without comparing product.
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartGroup.F(product)) 4 else 2) or changed
    }
    val modifierDefault = defaults and 2
    var cardModifier: y0.h_2? = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartGroup.F(modifier)) 32 else 16)
    }
    val onClickDefault = defaults and 4
    var clickHandler: ((String) -> Unit)? = onClick
    if (onClickDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartGroup.F(onClick)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartGroup.F(onAddToCart)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (restartGroup.F(onQuantityUpdate)) 16384 else 8192)
    }
    // Each parameter has a three-bit slot from bit 1: product, modifier, onClick, onAddToCart,
    // onQuantityUpdate. 0xb6db drops the middle bit of every slot, so 9362 = 2 + 16 + 128 + 1024 +
    // 8192 means every slot is at its low value. A defaulted slot (6, 0x30, 0x180, 0xc00, 0x6000)
    // masks down to that same low value.
    if ((0xb6db and dirty) == 9362 && restartGroup.s()) {
        restartGroup.v()
    } else {
        if (modifierDefault != 0) {
            cardModifier = y0.h_2.a_2.a
        }
        if (onClickDefault != 0) {
            clickHandler = null
        }
        val companion = y0.h_2.a_2.a
        // Out-of-stock cards are drawn faded.
        val columnModifier = cardModifier!!.v0(
            a3.a_2.l(companion, if (product.product.isStockOut == true) 0.5f else 1.0f)
        )

        restartGroup.e(-483455358)
        val columnPolicy = q_2.a(d0.d_2.c, y0.a_2.a_3.l, restartGroup)
        restartGroup.e(-1323940314)
        val localDensity = a1_2.e_4
        val density = restartGroup.m(localDensity) as n2.b_2
        val localLayoutDirection = a1_2.k_3
        val layoutDirection = restartGroup.m(localLayoutDirection) as n2.j
        val localViewConfiguration = a1_2.o_3
        val viewConfiguration = restartGroup.m(localViewConfiguration) as p2_2
        val constructor = t1.f_2.a_2.b_4
        val columnContent = c1_2.d(columnModifier)
        if (restartGroup.a !is n0.d_2) {
            a0.q_2.t()
        }
        restartGroup.r()
        if (restartGroup.L) {
            restartGroup.k(constructor)
        } else {
            restartGroup.y()
        }
        restartGroup.x = false
        val setMeasurePolicy = t1.f_2.a_2.e_4
        a0.q_2.x(restartGroup, columnPolicy, setMeasurePolicy)
        val setDensity = t1.f_2.a_2.d_4
        a0.q_2.x(restartGroup, density, setDensity)
        val setLayoutDirection = t1.f_2.a_2.f
        a0.q_2.x(restartGroup, layoutDirection, setLayoutDirection)
        val setViewConfiguration = t1.f_2.a_2.g
        e1_2.c(
            0, columnContent,
            b6.d_2.d(restartGroup, viewConfiguration, setViewConfiguration, restartGroup),
            restartGroup, 2058660585, -1163856341
        )

        restartGroup.e(-492369756)
        var interactionSource = restartGroup.c0()
        val empty = n0.i_2.a_2.a
        // The object is created only while the slot still holds the empty marker, then stored so
        // later passes reuse the same one.
        if (interactionSource == empty) {
            interactionSource = c0.m_2()
            restartGroup.G0(interactionSource)
        }
        restartGroup.S(false)
        val source = interactionSource as c0.l_2

        val boxBase = b0.a_2.f(l1_2.f(companion))
        restartGroup.e(511388516)
        // Both checks always run, since `or` does not short-circuit.
        val invalid = restartGroup.F(clickHandler) or restartGroup.F(product)
        var onClickAction = restartGroup.c0()
        // The click action is rebuilt when clickHandler or product differs, or on the first pass;
        // otherwise the stored one is reused.
        if (invalid || onClickAction == empty) {
            val handler = clickHandler
            // With no handler the card still takes clicks but does nothing; a handler receives the
            // product id.
            val action: () -> Unit = { handler?.invoke(product.product.id) }
            onClickAction = action
            restartGroup.G0(onClickAction)
        }
        restartGroup.S(false)
        @Suppress("UNCHECKED_CAST")
        val boxModifier = u_2.c(boxBase, source, null, false, null, onClickAction as () -> Unit, 28)

        restartGroup.e(733328855)
        val topStart = y0.a_2.a_3.a
        val boxPolicy = d0.k_2.c(topStart, false, restartGroup)
        restartGroup.e(-1323940314)
        val boxDensity = restartGroup.m(localDensity) as n2.b_2
        val boxLayoutDirection = restartGroup.m(localLayoutDirection) as n2.j
        val boxViewConfiguration = restartGroup.m(localViewConfiguration) as p2_2
        val boxContent = c1_2.d(boxModifier)
        if (restartGroup.a !is n0.d_2) {
            a0.q_2.t()
        }
        restartGroup.r()
        if (restartGroup.L) {
            restartGroup.k(constructor)
        } else {
            restartGroup.y()
        }
        restartGroup.x = false
        e1_2.c(
            0, boxContent,
            androidx.appcompat.widget.c_2.i(
                restartGroup, boxPolicy, setMeasurePolicy, restartGroup, boxDensity, setDensity,
                restartGroup, boxLayoutDirection, setLayoutDirection, restartGroup,
                boxViewConfiguration, setViewConfiguration, restartGroup
            ),
            restartGroup, 2058660585, -2137368960
        )

        val cornerRadius = 12f
        val clipped = iq.d0_2.C(l1_2.f(companion), i0.f_2.a(cornerRadius))
        val localColors = l0.h_2.a_5
        val backgrounded = b0.a_2.h(clipped, (restartGroup.m(localColors) as l0.g_2).j())
        restartGroup.e(1950266633)
        val localExtendedColors = AppTheme.LocalExtendedColors
        val borderColors = restartGroup.m(localExtendedColors) as ExtendedColors
        restartGroup.S(false)
        val imageModifier = yb.a_2.o(
            a0.q_2.j(backgrounded, a0.q_2.d(borderColors.border, 1f), i0.f_2.a(cornerRadius)),
            cornerRadius
        )
        val contentScale = r1.f_2.a_2.a
        networkImage(
            imageModifier, product.product.imageUrl, null, 2131231541, 2131231541, null, null, null, null,
            null, contentScale, 0.0f, null, 0, restartGroup, 384, 6, 15328
        )

        // Unit price badge
        restartGroup.e(-704037478)
        // The badge is looked up a second time below, and the non-null assertion relies on that
        // lookup returning what this check saw.
        if (product.findUnitPriceBadge() != null) {
            val unitPriceAlignment = y0.a_2.a_3.g
            val badgeModifier = d0.i_2(unitPriceAlignment)
            val badge = product.findUnitPriceBadge()
            showBadge(badgeModifier, badge!!, restartGroup, 0)
        }
        restartGroup.S(false)

        // First badge that is not a unit price badge
        restartGroup.e(-704037227)
        // As above, the assertion relies on the repeated lookup matching this check.
        if (product.findProductBadge() != null) {
            val badgeModifier = d0.i_2(topStart)
            val badge = product.findProductBadge()
            showProductBadge(badgeModifier, badge!!, restartGroup, 0)
        }
        restartGroup.S(false)

        // Cart controls are not shown for out-of-stock products.
        restartGroup.e(-1092015225)
        // A null isStockOut counts as in stock, matching the full opacity above.
        if (product.product.isStockOut != true) {
            val cartAlignment = y0.a_2.a_3.c
            val buttonModifier = d0.i_2(cartAlignment).v0(d0.t0_2(14f, -14f))
            val upperLimit = product.product.limit
            // A null limit makes both flags false. With limit 5, quantity 3 gives belowLimit only,
            // quantity 7 gives aboveLimit only, and quantity 5 gives neither.
            val belowLimit = upperLimit != null && upperLimit.value > product.product.quantity
            val lowerLimit = product.product.limit
            val aboveLimit = lowerLimit != null && lowerLimit.value < product.product.quantity
            val productId = product.product.id
            val quantity = product.product.quantity
            // Shifting by 6 moves the onAddToCart slot (0x1c00) to 0x70000 and the
            // onQuantityUpdate slot (0xe000) to 0x380000. Those are the slots of the sixth and
            // seventh showCartButton arguments, so the state of both lambdas is passed on
            // unchanged.
            val shifted = dirty shl 6
            showCartButton(
                buttonModifier, productId, quantity, belowLimit, aboveLimit, onAddToCart, onQuantityUpdate,
                restartGroup, (0x70000 and shifted) or (shifted and 0x380000), 0
            )
        }
        d0.j.b(restartGroup, false, false, false, true)
        restartGroup.S(false)
        restartGroup.S(false)

        val rowModifier = yb.a_2.s(companion, 0.0f, 4f, 0.0f, 0.0f, 13)
        restartGroup.e(693286680)
        val rowPolicy = d0.c1_2.a(d0.d_2.a, y0.a_2.a_3.i, restartGroup)
        restartGroup.e(-1323940314)
        val rowDensity = restartGroup.m(localDensity) as n2.b_2
        val rowLayoutDirection = restartGroup.m(localLayoutDirection) as n2.j
        val rowViewConfiguration = restartGroup.m(localViewConfiguration) as p2_2
        val rowContent = c1_2.d(rowModifier)
        if (restartGroup.a !is n0.d_2) {
            a0.q_2.t()
        }
        restartGroup.r()
        if (restartGroup.L) {
            restartGroup.k(constructor)
        } else {
            restartGroup.y()
        }
        restartGroup.x = false
        e1_2.c(
            0, rowContent,
            androidx.appcompat.widget.c_2.i(
                restartGroup, rowPolicy, setMeasurePolicy, restartGroup, rowDensity, setDensity,
                restartGroup, rowLayoutDirection, setLayoutDirection, restartGroup,
                rowViewConfiguration, setViewConfiguration, restartGroup
            ),
            restartGroup, 2058660585, -678309503
        )

        restartGroup.e(-704036270)
        // The old price and its trailing spacer appear only when oldPrice is non-blank.
        if (!product.product.oldPrice.isNullOrBlank()) {
            val oldPrice = product.product.oldPrice ?: ""
            val oldPriceWeight = y_2.h
            val decoration = k2.h_2.d
            val oldPriceSize = e2.m_2.j(10)
            restartGroup.e(1950266633)
            val oldPriceColors = restartGroup.m(localExtendedColors) as ExtendedColors
            restartGroup.S(false)
            val oldPriceColor = oldPriceColors.secondaryText
            val baseline = r1.b_2.a_5
            z3_2.b(
                oldPrice, h1_2.a_2(baseline), oldPriceColor, oldPriceSize, null, oldPriceWeight, null, 0L,
                decoration, null, 0L, 0, false, 0, null, null, restartGroup, 100862976, 0, 65232
            )
            a3.a_2.e(yb.a_2.s(companion, 0.0f, 0.0f, 2f, 0.0f, 11), restartGroup, 6)
        }
        restartGroup.S(false)

        // A null price shows as empty text.
        val price = product.product.price ?: ""
        val priceWeight = y_2.i
        val priceColor = (restartGroup.m(localColors) as l0.g_2).g()
        val priceSize = e2.m_2.j(12)
        val priceBaseline = r1.b_2.a_5
        z3_2.b(
            price, h1_2.a_2(priceBaseline), priceColor, priceSize, null, priceWeight, null, 0L, null, null,
            0L, 0, false, 0, null, null, restartGroup, 199680, 0, 65488
        )
        d0.j.b(restartGroup, false, false, true, false)
        restartGroup.S(false)

        // A null name shows as empty text, limited to 2 lines.
        val name = product.product.name ?: ""
        val nameWeight = y_2.h
        z3_2.b(
            name, null, (restartGroup.m(localColors) as l0.g_2).f(), e2.m_2.j(11), null, nameWeight, null,
            0L, null, null, 0L, 2, false, 2, null, null, restartGroup, 199680, 3120, 55250
        )
        // A null extraInfo shows empty text, sized by autoSizeText within the range 8 to 10.
        val info = product.product.extraInfo?.text ?: ""
        restartGroup.e(1950266633)
        val infoColors = restartGroup.m(localExtendedColors) as ExtendedColors
        restartGroup.S(false)
        val infoColor = infoColors.tertiaryText
        autoSizeText(
            info, FontSizeRange(e2.m_2.j(8), e2.m_2.j(10)), null, infoColor, null, nameWeight, null, 0L,
            null, null, 0L, 2, false, 1, null, restartGroup, 196608, 3120, 22484
        )
        d0.j.b(restartGroup, false, false, true, false)
        restartGroup.S(false)
    }

    // Re-runs this card with the same arguments when its scope is invalidated.
    val scope = restartGroup.V()
    if (scope != null) {
        // The resolved modifier and handler are captured, but defaults is passed again, so
        // defaulted parameters take their default values again on the re-run.
        val restartModifier = cardModifier
        val restartOnClick = clickHandler
        scope.d = { innerComposer: n0.i_2, _: Int ->
            showProductCard(
                product, restartModifier, restartOnClick, onAddToCart, onQuantityUpdate,
                innerComposer, changed or 1, defaults
            )
        }
    }
}
