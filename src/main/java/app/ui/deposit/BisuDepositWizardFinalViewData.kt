package app.ui.deposit

import tr.com.selrerix.app.bisu.domain.model.DepositProducts

data class BisuDepositWizardFinalViewData(val depositProducts: DepositProducts? = null) {
    // Flags for presence of individual fields
    val hasBrandId: Boolean = depositProducts?.depositInfo?.brandId != null
    val hasCategory: Boolean = depositProducts?.depositInfo?.category != null
    val hasQuantity: Boolean = depositProducts?.depositInfo?.quantity != null
    val hasDescription: Boolean = depositProducts?.depositInfo?.description != null

    // Overall state flags
    val isMissingProducts = depositProducts == null
    /**
     * Exactly one of isMissingProducts and hasProducts is true.
     */
    val hasProducts = depositProducts != null

    // Field values, empty when missing
    val brandId = depositProducts?.depositInfo?.brandId ?: ""
    val categoryName = depositProducts?.depositInfo?.category ?: ""
    val quantityText = depositProducts?.depositInfo?.quantity ?: ""
    val description = depositProducts?.depositInfo?.description ?: ""
}
