package tr.com.selrerix.app.library.android.helper

import androidx.databinding.ViewDataBinding

/** The name the "write us" form gives [BindingAdapter] when it hands it a new list. */
typealias BindingListAdapter<T, DB> = BindingAdapter<T, DB>
