/*
 * Base for screens that wraps each layout in a shared root holding a loading view, then shows or
 * hides that view from the view model's loading LiveData. onCreateView builds the view tree and
 * onViewCreated starts observing, so subclasses that override onViewCreated must call super. The
 * navigation and observer helpers match the bottom-sheet base, and onDestroy hides the soft
 * keyboard.
 */
package presentation.base

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import ixlato.mobi.waterboyandroid.R
import app.nav.navigateToDeepLink
import app.nav.navigateWithDirections
import event.LoadingObserver
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import android.content.Context
import tr.com.selrerix.app.library.android.databinding.FragmentDataBindingDelegate
import tr.com.selrerix.app.library.android.helper.hideKeyboard
import timber.log.Timber

/**
 *
 * Base fragment.
 *
 * @param layoutId This fragment's layout resource id.
 *
 */
abstract class BaseFragment<DB : ViewDataBinding>(
    @LayoutRes private val layoutId: Int
) : Fragment() {

    /**
     * R.id.content_view is the id that onCreateView gives the inflated layout, which links the
     * delegate to it.
     */
    private val bindingDelegate =  FragmentDataBindingDelegate<DB>(this, R.id.content_view)
    val binding by bindingDelegate

    /**
     *
     * Binds this fragment's layout to this fragment.
     *
     * @return DataBinding class.
     *
     */
    fun getBinding2():DB =binding

    fun openUri(uri: Uri) {
        runCatching { findNavController().navigateToDeepLink(uri) }
            .onFailure { Timber.e(it) }
    }

    fun openUrl(directions: NavDirections) {
        runCatching { findNavController().navigateWithDirections(directions) }
            .onFailure { Timber.e(it) }
    }

    /**
     *
     * Event observer.
     *
     */
    fun <T> LiveData<T>.observeLiveData(fn: (T) -> Unit) {
        observe(viewLifecycleOwner) { fn(it) }
    }

    /**
     *
     * Event observer.
     *
     */
    fun <T> LoadingObserver<T>.observeEvent(fn: (T) -> Unit) {
        observe(viewLifecycleOwner) { fn(it) }
    }

    /**
     *
     * Creates the view of this fragment inside the root layout with the loading view.
     *
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container supplies layout params, but the view is not attached here; it becomes a
        // child of the root below.
        val contentView = inflater.inflate(layoutId, container, false)
        contentView.id = R.id.content_view

        // With no parent, the root's own layout params are dropped; the fragment manager attaches
        // the returned view.
        val rootView = inflater.inflate(R.layout.view_root_with_loading, null, false) as FrameLayout
        // Index 0 puts the content beneath the children the root layout already declares.
        rootView.addView(contentView, 0)
        return rootView
    }

    /**
     *
     * Hides the keyboard before the fragment is destroyed.
     *
     */
    final override fun onDestroy() {
        // Runs before super.onDestroy while the fragment is still attached, since requireActivity
        // and requireContext throw otherwise.
        val emptyView = requireActivity().findViewById<ViewGroup>(android.R.id.content)
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(emptyView.windowToken, 0)
        hideKeyboard()
        super.onDestroy()
    }

    /**
     * Read in onViewCreated, so it must be usable by then.
     */
    abstract val viewModel: BaseViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<FrameLayout>(R.id.frameLayoutLoading).apply {
            viewModel.loading.observeLiveData {
                // GONE rather than INVISIBLE, so the hidden loading view takes no space.
                visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }
}
