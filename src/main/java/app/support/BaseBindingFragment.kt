package app.support

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.di.component.FragmentInjector
import app.tracking.TrackerHub
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import presentation.base.BaseFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq.BisuSupportFAQFragment

/**
 * Hilt's base of the support FAQ screen (what Hilt generates for an entry-point fragment): its view
 * model comes from the Hilt factory and its fields are injected once, on attach.
 */
abstract class BaseBindingFragment<DB : ViewDataBinding>(@LayoutRes layoutId: Int) :
    BaseFragment<DB>(layoutId), GeneratedComponentManager<Any> {

    @Inject
    lateinit var tracker: TrackerHub

    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentInjector).injectBisuSupportFAQFragment(this as BisuSupportFAQFragment)
        }
    }

    /** Observes [data] for the view's lifetime. */
    fun <T> observe(data: LiveData<T>, fn: (T) -> Unit) = data.observe(viewLifecycleOwner) { fn(it) }

    /** Observes the one-time events of [data] for the view's lifetime. */
    fun <T> observeEvent(data: LiveData<T>, fn: (T) -> Unit) = data.observe(viewLifecycleOwner) { fn(it) }
}
