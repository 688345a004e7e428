package app.postorder.actions

/** The post-order actions screen state under the name its Kotlin callers use. */
typealias PostOrderActionsViewData = BisuPostOrderActionsViewData
