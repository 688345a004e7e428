package app.payment.dranovo

import android.content.Context
import app.context.AppContextProvider
import app.network.source.PaymentRemoteDataSourceImpl
import service.api.ServiceCaller
import tr.com.selrerix.app.core.domain.model.DranovoConfiguration
import tr.com.selrerix.app.core.domain.model.DranovoLogs
import tr.com.selrerix.app.core.domain.model.Service

// The Dranovo use cases' backend (getDranovoBackend) under the names they call its members by;
// the backend is the app's payment data source.

suspend fun ServiceCaller.dranovoSuccessLog(service: Service, payload: DranovoLogs.Success) =
    (this as PaymentRemoteDataSourceImpl).dranovoSuccessLog(service, payload)

suspend fun ServiceCaller.dranovoErrorLog(service: Service, payload: DranovoLogs.Error) =
    (this as PaymentRemoteDataSourceImpl).dranovoErrorLog(service, payload)

/** Saves the wallet token the Dranovo SDK paired with the person's account. */
suspend fun ServiceCaller.executeWithCode(token: String, service: Service) =
    (this as PaymentRemoteDataSourceImpl).saveDranovoToken(token, service)

/** The merchant of the Dranovo configuration (merchantUID). */
val DranovoConfiguration.merchantId: String get() = merchantUID

/** The terminal of the Dranovo configuration (terminalUID). */
val DranovoConfiguration.terminalId: String get() = terminalUID

/** The application context the wallet SDK is built with. */
fun AppContextProvider.appContext(): Context = context
