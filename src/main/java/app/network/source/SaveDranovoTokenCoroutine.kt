package app.network.source

import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.network.model.SaveDranovoTokenRequest

/**
 * The phone number is sent wrapped in a SaveDranovoTokenRequest.
 */
internal suspend fun PaymentRemoteDataSourceImpl.saveDranovoTokenCoroutine(
    service: Service,
    phoneNumber: String
) = paymentApi.saveDranovoWalletToken(service, SaveDranovoTokenRequest(phoneNumber))
