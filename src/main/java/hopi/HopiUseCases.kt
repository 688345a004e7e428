package hopi

import app.masterpass.usecase.GatewayHolder
import app.masterpass.usecase.MasterpassAccountRepositoryHolder
import app.masterpass.usecase.MasterpassRepositoryHolder
import app.network.source.PaymentRemoteDataSourceImpl
import tr.com.selrerix.app.core.domain.model.Service

// The Hopi use cases as HopiHelper calls them, over the payment data source their holders keep.

/** The Hopi balance of the signed-in person (getHopiBalanceUseCase). */
suspend operator fun GatewayHolder.invoke(service: Service) = gateway.getHopiBalance(service)

/** Links the Hopi account whose access token the Hopi app returned (loginHopiUseCase). */
suspend operator fun MasterpassRepositoryHolder.invoke(accessToken: String, service: Service) =
    (repository as PaymentRemoteDataSourceImpl).loginHopi(accessToken, service)

/** Unlinks the Hopi account (logoutHopiUseCase). */
suspend operator fun MasterpassAccountRepositoryHolder.invoke(service: Service) =
    (repository as PaymentRemoteDataSourceImpl).logoutHopi(service)
