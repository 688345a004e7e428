package support

/** The name the screens use for [BisuSupportViewData]. */
typealias SupportViewData = BisuSupportViewData
