package support

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.di.component.FragmentInjector
import app.ui.base2.BaseBindingScreen
import app.ui.campaigns.observeLiveData
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.request.BisuSupportOrderRequestDialog

/**
 * Hilt's base of the order support request dialog (what Hilt generates for an entry-point bottom
 * sheet): its view models come from the Hilt factory and its fields are injected once, on attach.
 */
abstract class BaseDialog<DB : ViewDataBinding>(@LayoutRes layoutId: Int) :
    BaseBindingScreen<DB>(layoutId), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentInjector).injectBisuSupportOrderRequestDialog(this as BisuSupportOrderRequestDialog)
        }
    }

    /** The text of a localization key. */
    fun localize(key: String): String = getLocalizedText(key)

    /** Observes the view state [data] for the view's lifetime. */
    fun <T> observeState(data: LiveData<T>, fn: (T) -> Unit) = observeLiveData(data, fn)
}
