/*
 * Sets up each filter row holder: binding pushes the item into the layout at once, and selecting a
 * row reports its filter to the view's listener, or null when that row was already selected.
 */
package app.selrerix.presentation

import app.binding.ItemBinding
import tr.com.selrerix.app.bisu.presentation.widget.FiltersView
import tr.com.selrerix.app.library.android.helper.BindingHolder

internal class FiltersBinder(private val view: FiltersView) :
    (BindingHolder<FilterViewData, ItemBinding>) -> Unit {

    override fun invoke(holder: BindingHolder<FilterViewData, ItemBinding>) {
        holder.onBind = { item ->
            holder.binding.itemData = item
            holder.binding.executePendingBindings()
        }
        holder.setOnSelect { item ->
            val filter = if (item.isSelected) null else item.filter
            view.onFilterSelected?.invoke(filter)
        }
    }
}
