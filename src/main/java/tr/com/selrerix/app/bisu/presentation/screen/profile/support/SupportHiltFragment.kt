package tr.com.selrerix.app.bisu.presentation.screen.profile.support

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.di.component.FragmentInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import presentation.base.BaseFragment

/**
 * Hilt's base of the support screen (what Hilt generates for an entry-point fragment): its view
 * models come from the Hilt factory and its fields are injected once, on attach.
 */
abstract class SupportHiltFragment<DB : ViewDataBinding>(@LayoutRes layoutId: Int) :
    BaseFragment<DB>(layoutId), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentInjector).injectBisuSupportFragment(this as BisuSupportFragment)
        }
    }
}
