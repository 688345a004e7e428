/*
 * Fetches the deposit question for the user's active address. It looks the address up first, then
 * asks the deposit source using that address id.
 */
package app.deposit

import addressusecase.GetActiveAddressUseCase
import app.model.LoadState
import repository2.DepositDataSource
import tr.com.selrerix.app.bisu.domain.model.DepositAsk

class DepositAskUseCase(
    private val depositRepository: DepositDataSource,
    private val activeAddressUseCase: GetActiveAddressUseCase
) {

    suspend fun getDepositAsk(): LoadState<DepositAsk> {
        val userAddress = activeAddressUseCase()
        return depositRepository.getDepositAsk(userAddress.id)
    }
}
