package app.usecase.tip

import app.model.LoadState
import bisu.network.source.LmdTipDataSourceImpl
import datasource.CartLocalDataSourceImpl
import repository2.TipService
import tr.com.selrerix.app.bisu.domain.model.Tip
import tr.com.selrerix.app.core.domain.model.Service

/**
 *  Fetches the available tips.
 *
 *  If a tip is currently attached to the cart and it does **not** exist in the
 *  returned list, it is dropped from the cart.
 */
class GetTipsUseCase(
    private val cartStore: CartLocalDataSourceImpl,
    lmdTipDataSource: LmdTipDataSourceImpl,
    private val dropTipUseCase: DropTipUseCase,
) {

    // ---------------------------------------------------------------------
    // Dependencies
    // ---------------------------------------------------------------------
    private val cartService: TipService = lmdTipDataSource

    suspend operator fun invoke(): LoadState<List<Tip>> {

        // Tips only apply to LMD carts
        if (cartStore.fetchCart()?.service != Service.LMD) {
            // A missing cart or a non-LMD cart gets an empty success without any request.
            return LoadState.Success(emptyList(), null)
        }

        val tipsState = cartService.getTips()
        // A failed fetch, or one without data, is returned as is and the cart tip is left alone.
        val tips       = (tipsState as? LoadState.Success<List<Tip>>)?.data ?: return tipsState

        cartStore.fetchCart()?.tip?.let { current ->
            if (tips.none { it.id == current.id }) {
                // The drop result is ignored, so the fetched tips are returned even if dropping
                // fails.
                dropTipUseCase()
            }
        }
        return tipsState
    }
}
