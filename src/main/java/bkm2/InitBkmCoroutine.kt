/*
 * Switches the BKM manager to the production environment, then loads the current BKM card through
 * the gateway and stores it in state on success.
 */
package bkm2

import app.model.LoadState
import com.lantefen.bexandroidsdk.en.Environment
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.core.domain.model.BkmCard

class InitBkmCoroutine(private val viewModel: BkmPaymentViewModel) {

    suspend operator fun invoke(): LoadState<BkmCard> {
        val initBkm = viewModel.initBkmUseCase
        val service = viewModel.getService()

        // Set before getBkmCard, so the gateway call runs against the production environment.
        initBkm.bkmManager.environment = Environment.PROD
        // Any result other than Success leaves the stored card as it was.
        val result = initBkm.gateway.getBkmCard(service)

        if (result is LoadState.Success) {
            val card = result.data
            viewModel.state.update { it.copy(bkmCard = card) }
        }

        return result
    }
}
