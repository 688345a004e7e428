package generalinformation

import tr.com.selrerix.app.library.android.helper.BindingAdapter

/**
 * Function-typed wrapper so the adapter's submitList can be passed where a callback is expected.
 */
internal class SubmitListReference(
    private val receiver: BindingAdapter
): (List<MutableList<AgreementPdf>>) -> Unit {
    override fun invoke(
        p1: List<MutableList<AgreementPdf>>
    ) {
        receiver.submitList(p1)
    }
}
