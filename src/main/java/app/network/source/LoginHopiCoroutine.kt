/*
 * Forwards a Hopi login to the payment API, wrapping the raw token string in a Token.
 */
package app.network.source

import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.domain.model.Token

internal suspend fun PaymentRemoteDataSourceImpl.loginHopiCoroutine(
    service: Service,
    token: String
) = paymentApi.loginHopi(service, Token(token))
