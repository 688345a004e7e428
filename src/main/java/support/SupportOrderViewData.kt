package support

/** The name the support screen uses for [BisuSupportOrderViewData]. */
typealias SupportOrderViewData = BisuSupportOrderViewData
