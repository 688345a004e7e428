package app.masterpass.usecase

import app.network.source.PaymentRemoteDataSourceImpl
import service.api.ServiceCaller

/**
 * A holder class that provides access to the repository's ServiceCaller implementation.
 */
class MasterpassRepositoryHolder(
    repository: PaymentRemoteDataSourceImpl
) {
    /**
     * Exposes the repository only through its ServiceCaller interface.
     */
    val repository: ServiceCaller = repository
}
