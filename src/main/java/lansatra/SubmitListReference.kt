/*
 * Wraps the campaign list adapter as a plain function that takes a list, so any source of
 * selectable campaign items can pass its lists to the adapter without changing them.
 */
package lansatra

import app.binding.ImageTextBinding
import tr.com.selrerix.app.core.domain.model.Campaign
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import tr.com.selrerix.app.library.android.helper.SelectableItem

internal class SubmitListReference(
    private val adapter: BindingAdapter<SelectableItem<Campaign>, ImageTextBinding>
) : ((List<SelectableItem<Campaign>>) -> Unit) {
    /**
     * Forwards each full list to the adapter as is.
     */
    override fun invoke(data: List<SelectableItem<Campaign>>) {
        adapter.submitList(data)
    }
}
