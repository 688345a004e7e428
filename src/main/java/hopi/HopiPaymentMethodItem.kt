/*
 * Builds the Hopi row's view data: id "HOPI", icon, colour, a localized button label, and a
 * subtitle from a localized template.
 */
package hopi

import app.payment.ui.PaymentMethodViewData
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.core.domain.model.HopiBalance

class HopiPaymentMethodItem(
    hopiBalance: HopiBalance,
    isSelected: Boolean,
    isSelectModeOn: Boolean,
    localizeText: (String) -> String
) : PaymentMethodViewData(
    "HOPI",
    R.drawable.ic_hopi,
    localizeText("bisu:paymentMethods:button:useHopiParacik"),
    with(localizeText) {
        val format = localizeText("bisu:paymentMethods:label:paracikAmount")

        /**
         * A template "Paracik: ${amount}" with balance "12.50" gives "Paracik: 12.50".
         */
        format.replace("\${amount}", hopiBalance.balance)
    },
    R.attr.colorHopi,
    null,
    isSelected,
    false,
    true,
    false,
    isSelectModeOn
)
