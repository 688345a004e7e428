package tr.com.selrerix.app.library.android.helper

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingHolder<T, out DB : ViewDataBinding>(
    val binding: DB
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE_DEFAULT = 0
    }

    var item: T? = null

    /** Binds the row to its item; BindingAdapter runs it once item is set. */
    var onBind: ((item: T) -> Unit)? = null

    private var clickListener: ((item: T) -> Unit)? = null
    /**
     * The click reads item at click time, so a null item throws there.
     */
    fun setClickListener(listener: (item: T) -> Unit) = binding.root
        .setOnClickListener { listener(item!!) }
}
