/*
 * Posts an unselect request for a wallet token and suspends until UnselectWalletCallback, driven
 * by UnselectWalletHandler, resumes it. The result is typed Any, so callers must check its type.
 */
package app.dranovo

import di.AppComponents
import java.util.UUID
import kotlinx.coroutines.suspendCancellableCoroutine
import app.network.volley.ApiClient
import payment.request.UnselectWalletRequest
import sdk.MultipayCallback
import sdk.UnselectWalletHandler

class UnselectWalletCoroutine(
    private val walletToken: String,
) {

    suspend operator fun invoke(): Any {
        return suspendCancellableCoroutine { continuation ->
            val listener: MultipayCallback = UnselectWalletCallback(continuation)
            val component = AppComponents.dranoVoSdkComponent
            val handler = UnselectWalletHandler(component, listener)
            val client = component.modelHolder.client
            // As in the single-wallet fetch, each call sends the device id and a newly generated
            // random UUID, here to wallets/unselect.
            ApiClient.Companion.post(
                client,
                UnselectWalletRequest(
                    walletToken,
                    AppComponents.dranoVoSdkComponent.deviceId,
                    UUID.randomUUID().toString()
                ),
                "wallets/unselect",
                handler,
            )
        }
    }
}
