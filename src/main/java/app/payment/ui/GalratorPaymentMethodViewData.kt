package app.payment.ui

import tr.com.selrerix.app.core.domain.model.GalratorAccount
import tr.com.selrerix.app.core.domain.model.PaymentMethodType

/**
 * The id is always the enum name, so any two Galrator rows share an id. The title is localized
 * once, at construction.
 */
class GalratorPaymentMethodViewData(
    account: GalratorAccount,
    isSelected: Boolean,
    isSelectModeOn: Boolean,
    localizeText: (String) -> String
) : PaymentMethodViewData(
    id = PaymentMethodType.GALRATOR.name,
    icon = 2131231531,
    title = localizeText("bisu:core:label:paymentMethodGalrator"),
    isSelected = isSelected,
    isSelectModeOn = isSelectModeOn
)
