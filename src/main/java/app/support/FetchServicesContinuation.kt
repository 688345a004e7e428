/*
 * Loads support services and, on success, stores them in uiState as unselected entries. The
 * service result is returned unchanged.
 */
package app.support

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq.BisuSupportFAQViewModel
import tr.com.selrerix.app.core.domain.model.Service
import usecase.execute

internal suspend fun fetchServices(viewModel: BisuSupportFAQViewModel): LoadState<List<Service>> {
    val result = viewModel.contactService.getSupportServices()

    (result as? LoadState.Success<List<Service>>)?.data?.let { services ->
        val list = services.map {
            // Each entry's localizeText lambda runs the view model's localization use case on its
            // receiver, so text is localized when the lambda is called, not here.
            SupportServiceViewData(
                service = it,
                isSelected = false,
                localizeText = { viewModel.getLocalizedTextUseCase.execute(this) }
            )
        }

        viewModel.uiState.update { it.copy(services = list) }
    }

    return result
}
