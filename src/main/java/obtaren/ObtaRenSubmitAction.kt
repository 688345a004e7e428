/*
 * Renders a new form state. It binds the data to the fragment's layout and runs pending bindings
 * so the views update within this call. It then submits the subject list to the adapter. Both
 * casts throw if the runtime types differ.
 */
package obtaren

import app.binding.MaskedFormBinding
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment
import tr.com.selrerix.app.library.android.helper.BindingListAdapter

class ObtaRenSubmitAction(
    private val fragment: BisuObtaRenFragment
) : Function1<BisuObtaRenViewData, Unit> {
    override fun invoke(it: BisuObtaRenViewData) {
        val binding = fragment.binding as MaskedFormBinding
        binding.setItem(it)
        binding.executePendingBindings()
        val adapter = fragment.subjectAdapter
        (adapter as BindingListAdapter<SubjectViewData, *>)
            .submitList(it.subjects)
    }
}
