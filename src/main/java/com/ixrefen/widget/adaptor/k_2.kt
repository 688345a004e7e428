package com.ixrefen.widget.adaptor

/**
 * Click listener `k_2(data, id, owner)` is ActionClickListener under its shrunk name: 4 is a past
 * order's "repeat" button in the repeat-order tab's list (RepeatOrderListSetupAlt).
 */
typealias k_2 = ActionClickListener
