package app.selrerix.presentation

import androidx.recyclerview.widget.LinearLayoutManager

// The short names VendorCategoryScrollListener calls the layout manager's position queries by.
// The tab layout sets its layout manager before the list scrolls, so a missing one throws.

/** Number of items in the adapter. */
internal fun LinearLayoutManager?.K(): Int = this!!.itemCount

/** Adapter position of the first visible item. */
internal fun LinearLayoutManager?.W0(): Int = this!!.findFirstVisibleItemPosition()

/** Adapter position of the last completely visible item. */
internal fun LinearLayoutManager?.X0(): Int = this!!.findLastCompletelyVisibleItemPosition()

/** Adapter position of the last visible item. */
internal fun LinearLayoutManager?.Y0(): Int = this!!.findLastVisibleItemPosition()
