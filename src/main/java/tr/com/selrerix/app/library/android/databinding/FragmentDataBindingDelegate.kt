package tr.com.selrerix.app.library.android.databinding

import androidx.annotation.MainThread
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KProperty

// 'null' rootId means the binding layout is the fragment's root view
internal class FragmentDataBindingDelegate<T : ViewDataBinding>(
    private val fragment: Fragment, private val rootId: Int?
) {

    /**
     * Binding for the current view only; it is cleared when that view is destroyed, so a new view
     * gets a new binding.
     */
    private var binding: T? = null

    init {
        // Observe fragment view lifecycle and clean binding when
        // view is destroyed.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Registered in onCreate because a view lifecycle owner exists only once a view is
                // created; each new view gets its own destroy observer.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // Release reference to enforce only one binding through fragment
                            // lifecycles
                            binding = null
                        }
                    })
                }
            }
        })
    }

    @MainThread
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Validate we are not trying to extract binding when fragment's view is destroyed
        return binding ?: run {
            // This state is below INITIALIZED only when DESTROYED; viewLifecycleOwner itself
            // throws when there is no view.
            if (!fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
            }

            var view = thisRef.requireView()
            rootId?.let { view = view.findViewById(it) }
            // Throws if the chosen view, the root or the one found by rootId, is not a data
            // binding layout root.
            DataBindingUtil.bind<T>(view)!!.also { binding = it }
        }
    }

}
