package app.dranovo

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import sdk.MultipaySdkListener

class DranovoConfig(
    service: MainCoroutineDispatcher,
) {

    companion object

    var listener: MultipaySdkListener? = null

    /**
     * Both ids must be set before a confirm or rollback reads them. Lateinit throws
     * UninitializedPropertyAccessException if they are not.
     */
    lateinit var merchantId: String
    lateinit var terminalId: String

    /** The SDK environment the wallet SDK is built with (set by DranovoInitUseCase). */
    lateinit var environment: sdk.SdkEnvironment

    val service: CoroutineDispatcher = service
}
