package app.payment.dranovo

import app.model.LoadState
import app.network.source.PaymentRemoteDataSourceImpl
import service.api.ServiceCaller
import tr.com.selrerix.app.core.domain.model.DranovoPurchase
import tr.com.selrerix.app.core.domain.model.DranovoTransaction
import tr.com.selrerix.app.core.domain.model.DranovoValidateTransaction
import tr.com.selrerix.app.core.domain.model.DranovoWalletToken
import tr.com.selrerix.app.core.domain.model.Service

// The purchase check's backend calls (the payment data source) and its transaction gateway, under
// the names CheckDranovoPurchaseUseCase calls them by.

suspend fun ServiceCaller.getDranovoWalletToken(service: Service): LoadState<DranovoWalletToken> =
    (this as PaymentRemoteDataSourceImpl).getDranovoWalletToken(service)

suspend fun ServiceCaller.checkDranovo(service: Service): LoadState<DranovoPurchase> =
    (this as PaymentRemoteDataSourceImpl).checkDranovo(service)

suspend fun ServiceCaller.validateDranovoTransaction(
    service: Service,
    orderNo: String,
    requestId: String,
    transferRefNo: String,
    sign: String
): LoadState<DranovoValidateTransaction> =
    (this as PaymentRemoteDataSourceImpl).validateDranovoTransaction(service, orderNo, requestId, transferRefNo, sign)

/** Confirms one pending transaction of the purchase [purchaseServerRefNo] (order [code]). */
suspend operator fun PurchaseWithDranovoUseCase.invoke(
    service: Service,
    walletToken: String,
    purchaseServerRefNo: String,
    code: String,
    pendingTransaction: DranovoTransaction
) = purchase(service, walletToken, purchaseServerRefNo, code, pendingTransaction)
