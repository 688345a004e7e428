/*
 * Pushes a FAQ state snapshot to the fragment: the form binding gets the whole state, then the
 * category, service and topic adapters each get their own list.
 */
package app.support

import app.binding.FormBinding2
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq.BisuSupportFAQFragment
import tr.com.selrerix.app.library.android.helper.BindingAdapter

class BindFaqViewDataAction(val fragment: BisuSupportFAQFragment) :
    (BisuSupportFAQViewData) -> Unit {

    override fun invoke(viewData: BisuSupportFAQViewData) {
        val binding = fragment.binding as FormBinding2
        binding.setFormState(viewData)
        // Applies the bound state now instead of on the next frame.
        binding.executePendingBindings()

        (fragment.categoryAdapterLazy.value as BindingAdapter).setItems(viewData.categories)
        (fragment.serviceAdapterLazy.value as BindingAdapter).setItems(viewData.services)
        (fragment.topicAdapterLazy.value as BindingAdapter).setItems(viewData.topics)
    }
}
