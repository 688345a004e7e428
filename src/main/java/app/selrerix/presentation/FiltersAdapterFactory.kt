/*
 * A function object that builds a new BindingAdapter for filter items each time it is called. The
 * adapter uses the item_filter layout, a FilterDiffCallback, and a FiltersBinder tied to the given
 * FiltersView.
 */
package app.selrerix.presentation

import ixlato.mobi.waterboyandroid.R
import app.binding.ItemBinding
import tr.com.selrerix.app.bisu.presentation.widget.FiltersView
import tr.com.selrerix.app.library.android.helper.BindingAdapter

internal class FiltersAdapterFactory(
  val filtersView: FiltersView
) : () -> BindingAdapter<FilterViewData, ItemBinding> {
  override operator fun invoke(): BindingAdapter<FilterViewData, ItemBinding> = BindingAdapter(
    layoutId = R.layout.item_filter,
    diffCallback = FilterDiffCallback(),
    viewHolderBlock = FiltersBinder(filtersView)
  )
}
