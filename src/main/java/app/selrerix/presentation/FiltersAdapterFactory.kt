package app.selrerix.presentation

import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.widget.FiltersView
import tr.com.selrerix.app.library.android.helper.BindingAdapter

/**
 * Each call builds a new adapter bound to the same filtersView. Rows use item_filter and are
 * diffed by FilterDiffCallback.
 */
internal class FiltersAdapterFactory(
  val filtersView: FiltersView
) : () -> BindingAdapter<FilterViewData> {
  override operator fun invoke(): BindingAdapter<FilterViewData> = BindingAdapter(
    layoutId = R.layout.item_filter,
    diffItemCallback = FilterDiffCallback(),
    binder = FiltersBinder(filtersView)
  )
}
