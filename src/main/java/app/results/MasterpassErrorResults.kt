package app.results

import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

/** The Masterpass SDK's error found on the device, as a result of the call. */
fun internalErrorResult(error: InternalError): MasterpassResult.InternalError =
    MasterpassResult.InternalError(
        errorCode = error.errorCode.orEmpty(),
        errorDesc = error.errorDesc.orEmpty()
    )

/** The Masterpass service's error, as a result of the call. */
fun serviceErrorResult(error: ServiceError): MasterpassResult.ServiceError =
    MasterpassResult.ServiceError(
        refNo = error.refNo.orEmpty(),
        responseCode = error.responseCode.orEmpty(),
        responseDesc = error.responseDesc.orEmpty(),
        internalRespCode = error.internalRespCode.orEmpty(),
        internalRespDesc = error.internalRespDesc.orEmpty()
    )
