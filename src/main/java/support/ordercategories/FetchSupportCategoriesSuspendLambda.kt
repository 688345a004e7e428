/*
 * The function builds the fetch without running it. Each time the returned suspend block is
 * invoked, it calls the repository again. It returns the raw LoadState whatever its kind, so the
 * caller can act on failures.
 */
package support.ordercategories

import app.model.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.ordercategories.BisuSupportOrderCategoriesViewModel
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.domain.model.SupportCategory

// Loads the support categories of an order and, on success, publishes them to the view state.
fun BisuSupportOrderCategoriesViewModel.fetchSupportCategories(
    orderNumber: String,
    service: Service
): suspend CoroutineScope.() -> LoadState<*> = {
    val networkState = repository.value.getSupportOrderCategories(orderNumber, service)
    val categories = (networkState as? LoadState.Success<*>)?.data as List<SupportCategory>?

    categories?.let { categories ->
        categoriesState.update {
            // update repeats this copy if the state changed at the same time, so only the
            // categories field is replaced and other fields keep their latest values.
            it.copy(
                categories = categories
            )
        }
    }

    networkState
}
