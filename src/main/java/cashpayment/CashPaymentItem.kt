/*
 * Builds the cash-payment row with the fixed id PAYATDOOR and its title localized through the
 * given function.
 */
package cashpayment

import app.payment.ui.PaymentMethodViewData

class CashPaymentItem(
    isSelected: Boolean,
    isSelectModeOn: Boolean,
    localizeText: (String) -> String
) : PaymentMethodViewData(
    id = "PAYATDOOR",
    title = localizeText("bisu:paymentMethods:button:cashPayment"),
    isSelected = isSelected,
    isSelectModeOn = isSelectModeOn
)
