package tr.com.selrerix.app.library.android.helper

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingHolder<T, out DB : ViewDataBinding>(
    val binding: DB
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE_DEFAULT = 0

        /** The holder's default state, as the shared click listeners read it. */
        const val DEFAULT_STATE = 0
    }

    @JvmField
    var item: T? = null

    /** Binds the row to its item; BindingAdapter runs it once item is set. */
    var onBind: ((item: T) -> Unit)? = null

    /** The same per-bind block under the name the badge rows set it by. */
    var viewBinder: ((item: T) -> Unit)?
        get() = onBind
        set(value) { onBind = value }

    private var clickListener: ((item: T) -> Unit)? = null
    /**
     * The click reads item at click time, so a null item throws there.
     */
    fun setClickListener(listener: (item: T) -> Unit) = binding.root
        .setOnClickListener { listener(item!!) }

    /** A tap on the row selects its item (the name the filter rows use). */
    fun setOnSelect(listener: (item: T) -> Unit) = setClickListener(listener)
}
