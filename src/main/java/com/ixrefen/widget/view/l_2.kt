package com.ixrefen.widget.view

/**
 * Click listener `l_2(id, owner)` is ClickDispatcher2 under its shrunk name: 12 is the Masterpass
 * register card dialog's register button, 20 the "write us" form's mail choice (answer by mail).
 */
typealias l_2 = ClickDispatcher2
