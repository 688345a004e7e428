/*
 * Initialises the Masterpass client for a service and reports the user's account status. It loads
 * the Masterpass configuration, puts a new MasterPassServices on the shared MasterpassManager and
 * writes the configuration into the static MasterPassInfo settings. Then it requests a token and
 * runs CheckMasterPassCoroutine with it under a timeout wrapper. A Success result is logged in the
 * background and returned; every other result goes to processError with the request.
 */
package app.masterpass.usecase

import app.masterpass.CheckMasterPassCoroutine
import app.masterpass.MasterpassManager
import app.model.LoadState
import app.network.source.PaymentRemoteDataSourceImpl
import app.util.CommonUtils
import pelriren.masterpass.MasterPassServices
import pelriren.masterpass.util.MasterPassInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import service.api.ServiceCaller
import tr.com.selrerix.app.core.domain.model.MasterpassConfiguration
import tr.com.selrerix.app.core.domain.model.MasterpassLogs
import tr.com.selrerix.app.core.domain.model.MasterpassToken
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.masterpass.MasterPassAccountStatus
import tr.com.selrerix.app.core.payment.masterpass.MasterpassMethod
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

/**
 * Use case for checking if a user has a Masterpass account.
 */
class InitMasterpassUseCase(
    private val repository: PaymentRemoteDataSourceImpl,
    private val masterpassManager: MasterpassManager,
    private val applicationScope: CoroutineScope
) : BaseMasterpassUseCase() {

    /**
     * The repository also serves as the ServiceCaller that BaseMasterpassUseCase gets through
     * getLogger.
     */
    override fun getLogger(): ServiceCaller = repository

    suspend fun initMasterpass(service: Service): LoadState<MasterPassAccountStatus> {
        val configLoadState = repository.getMasterpassConfiguration(service)
        // An Error is returned unchanged. The next line assumes Success, so any other state, or
        // null data, makes the !! throw.
        if (configLoadState is LoadState.Error) return configLoadState
        val config = (configLoadState as? LoadState.Success<MasterpassConfiguration>)?.data!!

        val msisdn = config.msisdn
        val masterpassUrl = config.url
        val masterpassClientId = config.clientId
        val masterpassLanguage = config.language
        val masterpassMacroMerchantId = config.macroMerchantId
        val masterpassResultUrl3D = config.returnUrl3d


        // These settings are overwritten on every call, before the token request and the check
        // below, so the check starts with this configuration.
        masterpassManager.masterPassServices = MasterPassServices(masterpassManager.context, msisdn)
        MasterPassInfo.setUrl(masterpassUrl)
        MasterPassInfo.setClientID(masterpassClientId)
        MasterPassInfo.setLanguage(masterpassLanguage)
        MasterPassInfo.setMacroMerchantId(masterpassMacroMerchantId)
        MasterPassInfo.setResultUrl3D(masterpassResultUrl3D)

        val tokenLoadState = repository.call(service)
        if (tokenLoadState is LoadState.Error) return tokenLoadState
        val token = (tokenLoadState as? LoadState.Success<*>)?.data as MasterpassToken

        val clientId = token.token
        // The same refNo from currentTimestamp goes both to the check and to the logged request,
        // so the two can be matched.
        val refNo = currentTimestamp()
        val action = MasterpassMethod.CHECK_MASTERPASS
        val request = MasterpassLogs.Request(token = clientId, referenceNo = refNo)
        val result = CommonUtils.withTimeout60s { CheckMasterPassCoroutine(masterpassManager, clientId, refNo)() }

        if (result is MasterpassResult.Success<MasterPassAccountStatus>)
        {
            // The log is launched on applicationScope, so the return below does not wait for it,
            // and cancelling the caller does not cancel it.
            applicationScope.launch {

                val response =
                    MasterpassLogs.Response(refNo = result.refNo, accountStatus = result.data)
                repository.masterpassSuccessLog(
                    service, MasterpassLogs.Success(
                        action = action, request = request, response = response
                    )
                )
            }


            return LoadState.Success(result.data, null)
        }


        return processError(
            service = service, method = action, request = request, result = result
        )

    }


}
