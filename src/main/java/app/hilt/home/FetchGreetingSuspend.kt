/*
 * Loads the home greeting and stores it in the view model's services state only on success.
 */
package app.hilt.home

import kotlinx.coroutines.flow.update
import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.HomeGreeting
import tr.com.selrerix.app.bisu.presentation.screen.home.home.services.all.BisuHomeAllServicesViewModel

suspend fun fetchGreeting(viewModel: BisuHomeAllServicesViewModel): LoadState<HomeGreeting> {
    val result = viewModel.resources.getGreeting()
    // Any non-success load state is returned as is, so the previous greeting stays in place.
    val greeting = (result as? LoadState.Success<HomeGreeting>)?.data ?: return result
    viewModel.servicesState.update { it.copy(greeting = greeting) }
    return result
}
