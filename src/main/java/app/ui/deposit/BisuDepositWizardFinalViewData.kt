package app.ui.deposit

import tr.com.selrerix.app.bisu.domain.model.DepositProducts

data class BisuDepositWizardFinalViewData(val depositProducts: DepositProducts? = null) {
    // Flags for presence of individual fields
    val hasBrandId: Boolean = depositProducts?.info?.title != null
    val hasCategory: Boolean = depositProducts?.info?.subTitle != null
    val hasQuantity: Boolean = depositProducts?.info?.details != null
    val hasDescription: Boolean = depositProducts?.info?.subDetails != null

    // Overall state flags
    val isMissingProducts = depositProducts == null
    /**
     * Exactly one of isMissingProducts and hasProducts is true.
     */
    val hasProducts = depositProducts != null

    // Field values, empty when missing: the info's title, subtitle, details and sub-details
    val brandId = depositProducts?.info?.title ?: ""
    val categoryName = depositProducts?.info?.subTitle ?: ""
    val quantityText = depositProducts?.info?.details ?: ""
    val description = depositProducts?.info?.subDetails ?: ""
}
