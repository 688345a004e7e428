/*
 * Wraps a binding adapter as a callback that forwards each list of general info items to its
 * submitList.
 */
package generalinformation

import app.binding.GeneralInfoBindingBase
import tr.com.selrerix.app.core.domain.model.GeneralInfoItem
import tr.com.selrerix.app.library.android.helper.BindingAdapter

internal class SubmitListReference(
    private val receiver: BindingAdapter<GeneralInfoItem, GeneralInfoBindingBase>
): (List<GeneralInfoItem>) -> Unit {
    override fun invoke(
        p1: List<GeneralInfoItem>
    ) {
        receiver.submitList(p1)
    }
}
