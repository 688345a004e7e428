package app.masterpass.usecase

import app.network.source.PaymentRemoteDataSourceImpl
import service.api.ServiceCaller

/**
 * A holder class that provides access to the repository's ServiceCaller implementation.
 */
class MasterpassCardsRepositoryHolder(
    repository: PaymentRemoteDataSourceImpl
) {
    /**
     * Exposes the repository only through its ServiceCaller interface.
     */
    val repository: ServiceCaller = repository

    private val paymentSource: PaymentRemoteDataSourceImpl = repository

    /** Ends the BKM Express session of [service]. */
    suspend fun logoutBkm(service: tr.com.selrerix.app.core.domain.model.Service) = paymentSource.logoutBkm(service)
}
