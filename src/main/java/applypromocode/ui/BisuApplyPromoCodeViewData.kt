/*
 * Immutable state for the promo code dialog. Each field defaults to false or null.
 */
package applypromocode.ui

import tr.com.selrerix.app.core.domain.model.Campaign

data class BisuApplyPromoCodeViewData(
    val isPromoCodeApplied: Boolean = false,
    val isLoading: Boolean = false,
    val errorText: String? = null,
    val campaign: Campaign? = null,
    val promoCode: String? = null,
)
