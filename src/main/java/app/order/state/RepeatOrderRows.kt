package app.order.state

import androidx.databinding.ViewDataBinding
import tr.com.selrerix.app.library.android.helper.BindingHolder

// The list rows' per-bind block and tap under the names the repeat-order rows set them by.
var <T> BindingHolder<T, *>.bindViewData: ((T) -> Unit)?
    get() = onBind
    set(value) { onBind = value }

var <T> BindingHolder<T, *>.binder: ((T) -> Unit)?
    get() = onBind
    set(value) { onBind = value }

var <T> BindingHolder<T, *>.bind: ((T) -> Unit)?
    get() = onBind
    set(value) { onBind = value }

fun <T> BindingHolder<T, *>.setOnClick(listener: (T) -> Unit) = setClickListener(listener)

fun <T> BindingHolder<T, *>.onItemClick(listener: (T) -> Unit) = setClickListener(listener)

/** Applies the bound state now (the repeat-order screen after its lists are given). */
fun ViewDataBinding.applyState() = executePendingBindings()
