/*
 * Builds the placeholder adapter: every row inflates the shimmer layout, and the holder block does
 * nothing because the items are all Unit.
 */
package app.hilt.home

import androidx.databinding.ViewDataBinding
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.library.android.helper.BindingAdapter

object ShimmerPlaceholderAdapterFactory : () -> BindingAdapter<Unit, ViewDataBinding> {
    override fun invoke(): BindingAdapter<Unit, ViewDataBinding> =
        BindingAdapter<Unit, ViewDataBinding>(R.layout.item_bisu_home_categories_shimmer_placeholder, EmptyHelperAction)
}
