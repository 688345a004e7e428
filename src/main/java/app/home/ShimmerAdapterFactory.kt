/*
 * Builds the shimmer adapter used by the fragment's lazy delegate. Each item shows the placeholder
 * layout, and a configurer that does nothing is attached.
 */
package app.home

import androidx.databinding.ViewDataBinding
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.library.android.helper.BindingAdapter

object ShimmerAdapterFactory : () -> BindingAdapter<Any, ViewDataBinding> {
    override fun invoke() = BindingAdapter<Any, ViewDataBinding>(
        R.layout.item_bisu_home_vendors_shimmer_placeholder, NoOpAdapterConfigurer
    )
}
