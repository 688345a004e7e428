package base

import app.ui.base2.BaseScreen

/** The base the "write us" form's view model names: the app's screen view model. */
typealias WriteUsViewModel = BaseScreen
