/*
 * Selects the tapped service in the view model, which loads topics, then closes the service sheet.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq

import app.support.SupportServiceViewData

class ServiceSelectHandler(
    private val fragment: BisuSupportFAQFragment
) : Function1<SupportServiceViewData, Unit> {
    override fun invoke(item: SupportServiceViewData) {
        fragment.viewModel.onServiceSelected(item.service)
        fragment.serviceDialog.dismiss()
    }
}
