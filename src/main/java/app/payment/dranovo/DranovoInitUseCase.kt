/*
 * Prepares the payment SDK for a service, then loads the linked wallet card. The invoke operator
 * fetches the configuration through the gateway and writes merchant, terminal and environment into
 * the shared DranovoConfig. It then encrypts that environment's key and secret, stores a new
 * PaymentSdk in AppComponents, and asks for a wallet token that it hands to DranovoWalletUseCase.
 * Each remote step returns its LoadState.Error unchanged, which ends the flow early.
 */
package app.payment.dranovo

import app.cart.repository.CartRepository
import app.model.LoadState
import com.lantefen.bexandroidsdk.en.Environment
import app.dranovo.DranovoConfig
import app.dranovo.Environment2
import tr.com.selrerix.app.core.domain.model.DranovoConfiguration
import tr.com.selrerix.app.core.domain.model.DranovoWalletToken
import app.network.source.PaymentRemoteDataSourceImpl
import ixlato.mobi.waterboyandroid.R
import app.context.AppContextProvider
import auth.AuthStorage
import crypto.CryptoUtils
import di.AppComponents
import sdk.PaymentSdk
import sdk.SdkEnvironment
import sdkerror.SdkException
import service.api.ServiceCaller
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.dranovo.DranovoCard

/**
 * Use case for initializing Dranovo SDK and configuration
 */
class DranovoInitUseCase(
    private val gateway: PaymentRemoteDataSourceImpl,
    private val dranovoManager: DranovoConfig,
    private val walletUseCase: DranovoWalletUseCase,
    private val cartRepository: CartRepository
) : BaseDranovoUseCase() {

    /**
     * Exposes the same gateway that this use case calls directly as the ServiceCaller the base
     * class asks for.
     */
    override fun getDranovoBackend(): ServiceCaller = gateway

    suspend operator fun invoke(service: Service): LoadState<DranovoCard?> {
        val configState = gateway.getDranovoConfiguration(service)
        if (configState is LoadState.Error) return configState

        // At this point an Error has already returned, so the state is treated as Success and its
        // data is unwrapped with a non-null assertion.
        val config = (configState as? LoadState.Success<DranovoConfiguration>)?.data!!
        val dranovoEnvironment = Environment2.PRODUCTION

        // The access token is preferred and the fallback token is used only when it is null; both
        // may be null.
        val token = AuthStorage.accessToken.get() ?: AuthStorage.fallbackToken.get()

        dranovoManager.apply {
            merchantId = config.merchantId
            terminalId = config.terminalId
            // Maps the app environment onto the SDK environment by declaration order
            environment = when (dranovoEnvironment.ordinal) {
                0 -> SdkEnvironment.DEVELOPMENT
                1 -> SdkEnvironment.TEST
                2 -> SdkEnvironment.PREPRODUCTION
                3 -> SdkEnvironment.PRODUCTION
                else -> throw NoWhenBranchMatchedException()
            }
        }

        val appContext = AppContextProvider.appContext()
        val sdkEnvironment = dranovoManager.environment

        try {
            // The key and secret are encrypted on the environment object that the new PaymentSdk
            // receives, so this step has to come before the SDK is built.
            sdkEnvironment.encryptedKey = CryptoUtils.encrypt(sdkEnvironment.key)
            sdkEnvironment.encryptedSecret = CryptoUtils.encrypt(sdkEnvironment.secret)
        } catch (e: Exception) {
            // Any encryption failure becomes SecurityFailure, which carries the localized message.
            throw SdkException.SecurityFailure(appContext.getString(R.string.security_exception_message))
        }

        // Each call replaces the shared AppComponents.paymentSdk with a new instance.
        AppComponents.paymentSdk = PaymentSdk(
            appContext,
            String(),
            sdkEnvironment,
            0
        ).apply {
            // When no token is available, the SDK's own token value is left untouched.
            token?.let { this.token = it }
        }

        // The wallet token is requested only after the SDK has been installed.
        val walletTokenState = gateway.getDranovoWalletToken(service)
        if (walletTokenState is LoadState.Error) return walletTokenState

        val walletToken = (walletTokenState as? LoadState.Success<DranovoWalletToken>)?.data?.token
        // If there is no wallet token, the result is a Success with no card rather than an error.
        return if (walletToken == null) {
            LoadState.Success(null, null)
        } else {
            walletUseCase(walletToken, service)
        }
    }

    /** Sets the wallet SDK up and loads the linked card (the name the Dranovo helper calls this use case by). */
    suspend fun initDranovo(service: Service): LoadState<DranovoCard?> = invoke(service)
}
