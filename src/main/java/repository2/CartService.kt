/*
 * Suspending cart calls that remove or set a tip, each yielding the resulting Cart in a LoadState.
 */
package repository2

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.Tip

/**
 * What LmdCartDataSourceImpl offers its callers.
 */
interface CartService {
    suspend fun dropTip(): LoadState<Cart>
    suspend fun postTip(tip: Tip): LoadState<Cart>
}
