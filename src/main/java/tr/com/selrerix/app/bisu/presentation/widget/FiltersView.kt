/*
 * Shows filter items in a RecyclerView whose adapter is created lazily around this view and
 * attached when the view joins a window. Each new filters list is submitted to the adapter. Once
 * the adapter has taken the list, the view scrolls to the selected filter, but only for the first
 * non-null list.
 */
package tr.com.selrerix.app.bisu.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.AbstractRecyclerBinding
import tr.com.selrerix.app.bisu.domain.model.Filter
import app.util3.setPayloadAnimator
import app.selrerix.presentation.FilterViewData
import app.selrerix.presentation.FiltersAdapterFactory

class FiltersView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    val binding =
        AbstractRecyclerBinding
            .inflate(
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                this,
                true
            )

    var filters: List<FilterViewData>? = null
        set(value) {
            field = value
            filtersAdapter.submitList(value) { scrollToSelected() }
        }
    var onFilterSelected: ((Filter?) -> Unit)? = null

    /**
     * Cleared after the first scroll so later list updates keep the user's scroll position.
     */
    private var needsScroll: Boolean = true

    private val filtersAdapter by lazy(FiltersAdapterFactory(this))

    private fun scrollToSelected() {
        if (needsScroll) {
            val index = filters?.indexOf(getSelectedFilter())
            if (index != null) {
                binding.recyclerView.scrollToPosition(index)
                needsScroll = false
            }
        }
    }

    private fun getSelectedFilter(): FilterViewData? {
        // If several filters are selected, the first one wins; none selected gives null.
        return filters?.find { f: FilterViewData -> f.isSelected }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val recyclerView = binding.recyclerView
        recyclerView.adapter = filtersAdapter
        recyclerView.setPayloadAnimator(null)
    }
}
