package app.error

import tr.com.selrerix.app.core.domain.model.DranovoPurchase
import tr.com.selrerix.app.core.domain.model.DranovoTransaction

/**
 * A Dranovo purchase that failed after some of its transactions went through: the purchase and the
 * transactions done so far, which the checkout rolls back.
 */
class DranovoPurchaseError(
    val dranovoPurchase: DranovoPurchase,
    val dranovoTransactions: List<DranovoTransaction>
) : Exception("Dranovo purchase failed after ${dranovoTransactions.size} transaction(s)")
