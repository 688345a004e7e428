package app.support

/** The name the screens use for [BisuSupportServiceViewData]. */
typealias SupportServiceViewData = BisuSupportServiceViewData
