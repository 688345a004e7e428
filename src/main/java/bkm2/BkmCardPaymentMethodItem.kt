/*
 * Turns a stored BKM card into a payment method list row with a fixed "BKM" id, the BKM icon, a
 * localized title and a masked card number, passing the selection and processing flags straight
 * through.
 */
package bkm2

import ixlato.mobi.waterboyandroid.R
import app.payment.ui.PaymentMethodViewData
import tr.com.selrerix.app.core.domain.model.BkmCard

class BkmCardPaymentMethodItem(
    card: BkmCard,
    isSelected: Boolean,
    isProcessing: Boolean,
    isSelectModeOn: Boolean,
    localizeText: (String) -> String
) : PaymentMethodViewData(
    id = "BKM",
    icon = R.drawable.icon_bkm,
    title = localizeText("bisu:paymentMethods:label:bkmTitle"),
    subtitle = "${card.first6.slice(IntRange(0, 3))} ${card.first6.slice(IntRange(4, 5))}** **** **${card.last2}",
    subtitleColorAttr = 0,
    isSelected = isSelected,
    isChangeable = true,
    isRemovable = true,
    isProcessing = isProcessing,
    isSelectModeOn = isSelectModeOn
)
