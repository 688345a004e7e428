package com.ixrefen.widget.view

/**
 * Click listener `c_2(data, id, owner)` is ClickHandler under its shrunk name: 7 (its last case) is a
 * past order's image on the repeat-order tab, which opens the order's vendor.
 */
typealias c_2 = ClickHandler
