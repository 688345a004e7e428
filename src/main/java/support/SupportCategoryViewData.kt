package support

/** The name the screens use for [BisuSupportCategoryViewData]. */
typealias SupportCategoryViewData = BisuSupportCategoryViewData
