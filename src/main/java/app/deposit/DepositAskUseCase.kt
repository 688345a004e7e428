package app.deposit

import addressusecase.GetActiveAddressUseCase
import app.model.LoadState
import repository2.DepositRepository
import repositoryimpl.DepositRepositoryImpl
import tr.com.selrerix.app.bisu.domain.model.DepositAsk

class DepositAskUseCase(
    depositRepositoryImpl: DepositRepositoryImpl,
    private val activeAddressUseCase: GetActiveAddressUseCase
) {
    private val depositRepository: DepositRepository = depositRepositoryImpl

    suspend fun getDepositAsk(): LoadState<DepositAsk> {
        // The ask is looked up by the id of the currently active address, so it follows address
        // changes.
        val userAddress = activeAddressUseCase()
        return depositRepository.getDepositAsk(userAddress.id)
    }
}
