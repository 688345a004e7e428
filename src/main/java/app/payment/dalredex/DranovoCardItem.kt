package app.payment.dalredex

import ixlato.mobi.waterboyandroid.R
import app.payment.ui.PaymentMethodViewData
import tr.com.selrerix.app.core.payment.dranovo.DranovoCard

/**
 * Always changeable and removable; buildItems creates at most one, keyed by the fixed "DRANOVO"
 * string.
 */
class DranovoCardItem(
    dranovoCard: DranovoCard,
    isSelected: Boolean,
    isProcessingAction: Boolean,
    isSelectModeOn: Boolean
) : PaymentMethodViewData(
    "DRANOVO",
    icon = R.drawable.icon_dranovo,
    dranovoCard.name,
    dranovoCard.maskedNumber,
    0,
    dranovoCard.balance,
    isSelected,
    isChangeable = true,
    isRemovable = true,
    isProcessingAction,
    isSelectModeOn
)
