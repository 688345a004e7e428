package app.order.state

// The repeat-order view data under the shorter names their callers use.
typealias RepeatOrderViewData = BisuRepeatOrderViewData
typealias RepeatOrderItemViewData = BisuRepeatOrderItemViewData
typealias RepeatOrderProductViewData = BisuRepeatOrderProductViewData
