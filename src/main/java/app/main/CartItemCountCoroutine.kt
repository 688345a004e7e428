/*
 * Counts the items in the cart's first entry; any missing link gives a null size to unboxOrZero.
 */
package app.main

import app.util3.unboxOrZero
import tr.com.selrerix.app.bisu.domain.model.Cart

suspend fun cartItemCount(it: Cart?): Int {
    return (it?.cartItems?.getOrNull(0)?.items?.size).unboxOrZero()
}
