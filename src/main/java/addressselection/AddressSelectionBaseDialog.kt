/*
 * Connects the address selection dialog to Hilt. Its component comes from a
 * FragmentComponentManager created lazily on this fragment. onAttach first lets the base class
 * attach, then builds the context wrapper and runs the single injection. After that, getContext
 * hands out the wrapper, inflaters are cloned around their own wrapper, and view model creation
 * goes through Hilt's factory wrapping the default one.
 */
package addressselection

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base2.BaseBindingScreen
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import tr.com.selrerix.app.bisu.presentation.screen.home.home.address.BisuAddressSelectionDialog

/**
 * Hilt base of the address selection dialog, like the other screens' bases: its view models come from
 * Hilt's factory, and the first attach injects it through the fragment component, cast to
 * AddressSelectionDialogInjector.
 */
abstract class AddressSelectionBaseDialog<DB : ViewDataBinding>(layoutResId: Int) :
    BaseBindingScreen<DB>(layoutResId), GeneratedComponentManager<Any> {

    private var contextWrapper: ContextWrapper? = null
    private var disableGetContextFix = false
    private var injected = false
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun getContext(): Context? {
        // Null only while there is no host context and the fix flag is unset. Because the flag
        // starts false, this covers every call before the first attach.
        if (super.getContext() == null && !disableGetContextFix) return null
        initContextWrapper()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private fun initContextWrapper() {
        // Guarding on the wrapper makes repeated attaches keep the first wrapper and the flag read
        // alongside it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            (generatedComponent() as AddressSelectionDialogInjector).injectBisuAddressSelectionDialog(this as BisuAddressSelectionDialog)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // A new wrapper is built on each call around the inflater; contextWrapper is not reused
        // here.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
