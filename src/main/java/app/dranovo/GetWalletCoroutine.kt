/*
 * Fetches a single wallet by token and suspends until LinkCardCallback resumes. That callback's
 * onWalletResponse yields a DranovoResult.Success holding a DranovoCard.
 */
package app.dranovo

import di.AppComponents
import java.util.UUID
import kotlinx.coroutines.suspendCancellableCoroutine
import app.network.volley.ApiClient
import payment.request.WalletRequest
import sdk.MultipayCallback
import sdk.WalletHandler

class GetWalletCoroutine(
    private val walletToken: String,
) {

    suspend operator fun invoke(): Any {
        return suspendCancellableCoroutine { continuation ->
            val listener: MultipayCallback = LinkCardCallback(continuation)
            val component = AppComponents.dranoVoSdkComponent
            val handler = WalletHandler(component, listener)
            val client = component.modelHolder.client
            // Each call sends the device id and a newly generated random UUID, so repeated fetches
            // carry distinct values.
            ApiClient.Companion.post(
                client,
                WalletRequest(
                    walletToken,
                    AppComponents.dranoVoSdkComponent.deviceId,
                    UUID.randomUUID().toString()
                ),
                "wallets/single",
                handler,
            )
        }
    }
}
