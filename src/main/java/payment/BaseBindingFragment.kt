package payment

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.di.component.FragmentInjector
import app.tracking.TrackerHub
import app.ui.base2.BaseLocalizedScreen
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment

/**
 * Base of the payment methods screen (BisuPaymentMethodsFragment, the start of bisu_payment_graph):
 * what Hilt generates for it (the wrapped context, Hilt's view model factory, one injection) and the
 * members its rows and actions call on it (analytics, localization, navigate, observe).
 * Only BisuPaymentMethodsFragment may extend it: injection casts to that type.
 */
abstract class BaseBindingFragment<DB : ViewDataBinding>(layoutResId: Int) :
    BaseLocalizedScreen<DB>(layoutResId), GeneratedComponentManager<Any> {

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var contextWrapper: ContextWrapper? = null
    private var injected = false

    /** The screen's tracker, under the name the screen's actions use. */
    val analytics: TrackerHub get() = tracker

    /** The text of a localization key. */
    fun localization(key: String): String = localized.getString(key)

    fun navigate(directions: NavDirections) = findNavController().navigate(directions)

    /** Hands each value of [visState] to [handler] while the view lives. */
    fun <T> observe(visState: LiveData<T>, handler: (T) -> Unit) =
        visState.observe(viewLifecycleOwner) { handler(it) }

    override fun getContext(): Context? {
        if (super.getContext() == null) return null
        ensureContextWrapper()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        ensureContextWrapper()
        inject()
    }

    private fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentInjector).injectBisuPaymentMethodsFragment(this as BisuPaymentMethodsFragment)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun generatedComponent(): Any {
        val manager = componentManager ?: synchronized(this) {
            componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }
        return manager.generatedComponent()
    }
}
