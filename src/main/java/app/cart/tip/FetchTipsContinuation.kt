/*
 * Loads tips from the cart service for static-tip models or from tipCalculator otherwise, writes
 * the list into viewState only on a success with non-null data, and returns the raw result either
 * way.
 */
package app.cart.tip

import kotlinx.coroutines.flow.update
import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Tip
import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsViewModel

suspend fun fetchTips(model: BisuTipsViewModel) =
    when (model.isStaticTip) {
        true -> model.resources.cartService.getTips()
        false -> model.tipCalculator.invoke()
    }.also { result ->
        (result as? LoadState.Success<*>)?.data?.let { tips ->
            model.viewState.update { data ->
                data.copy(tips = tips as List<Tip>)
            }
        }
    }
