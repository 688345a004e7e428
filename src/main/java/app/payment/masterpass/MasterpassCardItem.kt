package app.payment.masterpass

import app.payment.ui.PaymentMethodViewData
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.core.payment.masterpass.MasterpassCard

class MasterpassCardItem(
    val card: MasterpassCard,
    isSelected: Boolean,
    isSelectModeOn: Boolean
) : PaymentMethodViewData(
    id = card.id,
    // The brand is detected from the first six characters of the masked PAN
    icon = if (CardBrandType.values().firstOrNull {
            /**
             * Only the first brand type whose pattern matches the first six PAN characters counts;
             * any other brand, or no match, gets the Masterpass icon.
             */
            Regex(it.pattern).matches(card.maskedPan.take(6))
        } == CardBrandType.VISA
    ) {
        R.drawable.icon_visa
    } else {
        R.drawable.icon_masterpass
    },
    title = card.name,
    // Groups the masked PAN in blocks of four
    subtitle = Regex("(.{4})").replace(card.maskedPan, "$1 "),
    subtitleColorAttr = 0,
    isSelected = isSelected,
    isSelectModeOn = isSelectModeOn
)
