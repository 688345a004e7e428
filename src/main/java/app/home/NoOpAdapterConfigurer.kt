package app.home

import androidx.databinding.ViewDataBinding
import tr.com.selrerix.app.library.android.helper.BindingHolder

/**
 * Holds no state, so one instance serves every shimmer adapter as its configurer.
 */
object NoOpAdapterConfigurer : (BindingHolder<Any, ViewDataBinding>) -> Unit {

    // Placeholder rows need no click handling or binding.
    override fun invoke(holder: BindingHolder<Any, ViewDataBinding>) {
    }
}
