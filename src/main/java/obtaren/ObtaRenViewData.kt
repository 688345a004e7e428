package obtaren

/** The name the screens use for [BisuObtaRenViewData]. */
typealias ObtaRenViewData = BisuObtaRenViewData
