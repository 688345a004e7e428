/*
 * Base for bottom-sheet dialogs that inflate the constructor's layout id and reach it through a
 * data-binding delegate. Navigation helpers send deep links or directions through the fragment's
 * NavController and log failures instead of throwing. Observer helpers tie LiveData and
 * LoadingObserver subscriptions to the view lifecycle, and the dialog's peek height is set to the
 * full screen height.
 */
package presentation.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.nav.navigateToDeepLink
import app.nav.navigateWithDirections
import event.LoadingObserver
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import tr.com.selrerix.app.library.android.databinding.FragmentDataBindingDelegate
import timber.log.Timber

/**
 *
 * Base BottomSheet fragment.
 *
 * @param layoutId This fragment's layout resource id.
 *
 */
abstract class BaseBottomSheetFragment<DB : ViewDataBinding>(
    @LayoutRes private val layoutId: Int
) : BottomSheetDialogFragment() {

    /**
     * Gets null as its second argument, where BaseFragment passes the content view id.
     */
    private val bindingDelegate =  FragmentDataBindingDelegate<DB>(this, null)
    val binding by bindingDelegate



    /**
     *
     * Binds this fragment's layout to this fragment.
     *
     * @return DataBinding class.
     *
     */

    fun getBinding3():DB =binding

    /**
     * runCatching also covers findNavController, which throws when no NavController is found, so a
     * bad link is only logged.
     */
    fun openUri(uri: Uri) {
        runCatching { findNavController().navigateToDeepLink(uri) }
            .onFailure { Timber.e(it) }
    }

    fun openUrl(navDirections: NavDirections) {
        runCatching { findNavController().navigateWithDirections(navDirections) }
            .onFailure { Timber.e(it) }
    }

    /**
     *
     * Event observer.
     *
     */
    fun <T> LiveData<T>.observeLiveData(block: (T) -> Unit) {
        // Observers are removed when the view is destroyed; call this only between onCreateView
        // and onDestroyView, because viewLifecycleOwner throws outside that window.
        observe(viewLifecycleOwner) { block(it) }
    }

    /**
     *
     * Event observer.
     *
     */
    fun <T> LoadingObserver<T>.observeEvent(block: (T) -> Unit) {
        observe(viewLifecycleOwner) { block(it) }
    }

    /**
     *
     * Configure and create the BottomSheetDialog.
     *
     */
    @SuppressLint("RestrictedApi", "VisibleForTests")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Uses the whole display's height in pixels, for example 2400 on a 1080x2400 screen,
            // so the collapsed sheet already shows as much as fits on screen.
            behavior.peekHeight = Resources.getSystem().getDisplayMetrics().heightPixels
        }

    /**
     *
     * Creates the view of this fragment.
     *
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(layoutId, container, false)
}
