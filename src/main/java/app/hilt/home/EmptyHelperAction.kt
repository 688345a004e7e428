/*
 * No-op view-holder block for adapters whose rows need no per-holder setup.
 */
package app.hilt.home

import androidx.databinding.ViewDataBinding
import tr.com.selrerix.app.library.android.helper.BindingHolder

object EmptyHelperAction : (BindingHolder<Unit, ViewDataBinding>) -> Unit {
    override fun invoke(view: BindingHolder<Unit, ViewDataBinding>) = Unit
}
