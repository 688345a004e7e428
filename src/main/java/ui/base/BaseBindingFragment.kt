package ui.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import binding.LayoutBinding
import fragments.FragmentUtils

abstract class BaseBindingFragment<V : LayoutBinding> : Fragment() {

    @JvmField
    var binding: V? = null

    /**
     * Valid only between onCreateView and onDestroyView, and throws outside that window.
     */
    fun getBinding(): V = requireNotNull(binding)

    /** The binding, under the name the SDK's login and one-time code screens use. */
    fun requireBinding(): V = getBinding()

    /** Called once the binding is made, before the view is handed to the fragment manager. */
    open fun onBindingReady() {}

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        @Suppress("UNCHECKED_CAST")
        binding = createBinding(inflater, container) as V
        onBindingReady()

        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no views after its view is destroyed.
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every screen starts with a blank toolbar and a hidden footer. Subclasses set their own
        // after calling super.
        FragmentUtils.getToolbar(this).setTitle(null as CharSequence?)
        FragmentUtils.getToolbar(this).navigationIcon = null as Drawable?

        FragmentUtils.getFooter(this).setVisibility(View.GONE)
    }
}
