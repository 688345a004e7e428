package lansatra

import tr.com.selrerix.app.library.android.helper.BindingAdapter

internal class SubmitListReference(
    private val adapter: BindingAdapter
) : ((List<Any?>) -> Unit) {
    /**
     * Forwards each full list to the adapter as is, null elements included.
     */
    override fun invoke(data: List<Any?>) {
        adapter.submitList(data)
    }
}
