/*
 * Binds list items to data-binding layouts in a RecyclerView. Each holder gets an inflated binding
 * of one layout and is set up once by viewHolderBlock. On every bind it then receives its item,
 * runs its onBind callback and flushes pending bindings.
 */
package tr.com.selrerix.app.library.android.helper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class BindingAdapter<T : Any, DB : ViewDataBinding>(
    private val layoutId: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val viewHolderBlock: BindingHolder<T, DB>.() -> Unit
) : ListAdapter<T, BindingHolder<T, DB>>(diffCallback) {

    /**
     * Uses ObjectDiffCallback, cast to the item type, when no diff callback is given.
     */
    constructor(
        layoutId: Int,
        viewHolderBlock: BindingHolder<T, DB>.() -> Unit
    ) : this(layoutId, ObjectDiffCallback() as DiffUtil.ItemCallback<T>, viewHolderBlock)

    override fun onBindViewHolder(holder: BindingHolder<T, DB>, position: Int) {
        val element = getItem(position)
        element.apply {
            holder.item = this
            holder.onBind?.invoke(element)
            // Applies the new values now rather than on the next frame, so a reused row does not
            // show stale data.
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<T, DB> {
        return DataBindingUtil.inflate<DB>(
            LayoutInflater.from(parent.context),
            layoutId,
            parent,
            false
        ).let {
            BindingHolder<T, DB>(it).apply(viewHolderBlock)
        }
    }

    override fun onViewRecycled(holder: BindingHolder<T, DB>) {
        holder.apply {
            super.onViewRecycled(this)
        }
    }

    companion object
}
