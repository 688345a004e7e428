package app.util

import app.dranovo.ConfirmPaymentCoroutine
import app.dranovo.DranovoPayment
import app.dranovo.RollbackPaymentCoroutine
import tr.com.selrerix.app.core.payment.dranovo.DranovoResult

// The Dranovo SDK's confirm and rollback calls within CommonUtils' 60-second limit; both callbacks
// resume with a DranovoResult of a DranovoPayment.

@Suppress("UNCHECKED_CAST")
suspend fun withTimeout60s(call: ConfirmPaymentCoroutine): DranovoResult<DranovoPayment> =
    CommonUtils.withTimeout60s { call() as DranovoResult<DranovoPayment> }

@Suppress("UNCHECKED_CAST")
suspend fun withTimeout60s(call: RollbackPaymentCoroutine): DranovoResult<DranovoPayment> =
    CommonUtils.withTimeout60s { call() as DranovoResult<DranovoPayment> }
