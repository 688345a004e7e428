package app.support

/** The name the screens use for [BisuSupportTopicViewData]. */
typealias SupportTopicViewData = BisuSupportTopicViewData
