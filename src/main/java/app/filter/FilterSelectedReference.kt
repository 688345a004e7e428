/*
 * Callback that stores the chosen filter, or null to clear it, as the view model's
 * selectedCategory value.
 */
package app.filter

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.domain.model.Filter
import tr.com.selrerix.app.bisu.presentation.screen.vendors.BisuVendorsViewModel

class FilterSelectedReference(
    private val receiver: BisuVendorsViewModel,
) : (Filter?) -> Unit {
    override fun invoke(p1: Filter?) {
        receiver.selectedCategory.update { p1 }
    }
}
