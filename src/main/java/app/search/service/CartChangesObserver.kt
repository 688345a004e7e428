/*
 * Copies a cart captured at construction into the view model's mutable state when observe runs,
 * leaving other state fields unchanged.
 */
package app.search.service

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.presentation.screen.search.service.BisuSearchByServiceViewModel

class CartChangesObserver(
    private val latestCart: Cart?,
    private val viewModel: BisuSearchByServiceViewModel,
) {
    fun observe() {
        viewModel.mutableState.update { it.copy(cart = latestCart) }
    }
}
