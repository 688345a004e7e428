package app.selrerix.orders

import app.masterpass.usecase.InitMasterpassUseCase
import app.model.LoadState
import app.network.source.PaymentRemoteDataSourceImpl
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import org.robolectric.RuntimeEnvironment
import pelriren.masterpass.management.MasterPassClient
import pelriren.masterpass.management.ServiceClient
import pelriren.masterpass.management.ServiceMethod
import pelriren.masterpass.request.PurchaseRequest
import pelriren.masterpass.request.RegisterCardRequest
import pelriren.masterpass.request.ValidateTransaction3DRequest
import pelriren.masterpass.request.ValidateTransactionRequest
import tr.com.selrerix.app.core.domain.model.Service

/** The signed-in person's cards at Masterpass, in the SDK stand-in's service, for the running app. */
object MasterpassCards {

    /**
     * Starts the app's Masterpass (its configuration names the person's phone) and registers a card
     * named [name] there, its one-time code entered. [paidWithBefore]: the person has paid with it
     * before (3-D Secure done then), so a purchase with it asks for no further step.
     */
    fun register(name: String, paidWithBefore: Boolean) {
        call { build<InitMasterpassUseCase>().initMasterpass(Service.LMD) }
        val config = (call { build<PaymentRemoteDataSourceImpl>().getMasterpassConfiguration(Service.LMD) } as LoadState.Success).data
        val service = service()
        val registering = service.send(
            RegisterCardRequest(config.msisdn, config.clientId, "5406675406675403", "2812", null, name, "Ada Yilmaz", "000"),
            ServiceMethod.REGISTER_CARD
        )
        service.send(ValidateTransactionRequest(token(registering), ServiceClient.lastCode()), ServiceMethod.VALIDATE_TRANSACTION)
        if (!paidWithBefore) return
        val buying = service.send(
            PurchaseRequest(name, config.clientId, config.msisdn, "2500", "TRY", "earlier-order", config.macroMerchantId, null, null, null, null, null),
            ServiceMethod.PURCHASE
        )
        service.send(ValidateTransaction3DRequest(token(buying)), ServiceMethod.VALIDATE_TRANSACTION_3D)
    }

    /**
     * The bank's 3-D Secure step of the purchase that asked for it last, passed (what the app's 3-D
     * screen shows): the token Masterpass hands back for the purchase.
     */
    fun pass3dSecure(): String {
        val waiting = MasterPassClient.getLastResponse()!!
        MasterPassClient.setLastResponse(null)
        return token(service().send(ValidateTransaction3DRequest(waiting.token), ServiceMethod.VALIDATE_TRANSACTION_3D))
    }

    /** The signed-in person's connection to Masterpass (its configuration names the person's phone). */
    private fun service(): ServiceClient {
        val config = (call { build<PaymentRemoteDataSourceImpl>().getMasterpassConfiguration(Service.LMD) } as LoadState.Success).data
        return MasterPassClient.getServiceClient(MasterPassClient(RuntimeEnvironment.getApplication(), config.msisdn))
    }

    private fun token(reply: String) = Regex("<Token>(.*?)</Token>").find(reply)!!.groupValues[1]
}
