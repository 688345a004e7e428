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
import app.instrument.logError
import app.nav.navigateToDeepLink
import app.nav.navigateWithDirections
import events.LoadingObserver
import k4.y_2
import navigation.navController
import tr.com.selrerix.app.library.android.databinding.FragmentDataBindingDelegate
import tr.com.selrerix.app.library.android.helper.observe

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
     * No view id is given here, unlike BaseFragment, whose content layout is wrapped in a loading
     * root. This sheet's layout is returned from onCreateView as is.
     */
    private val bindingDelegate =  FragmentDataBindingDelegate<DB>(this, null)
    private val binding by bindingDelegate



    /**
     *
     * Binds this fragment's layout to this fragment.
     *
     * @return DataBinding class.
     *
     */

    fun getBinding3():DB =binding

    fun openUri(uri: Uri) {
        // A failed deep-link navigation is logged and swallowed, so callers never see the
        // exception.
        runCatching { navigateToDeepLink(navController(), uri) }
            .onFailure { logError(it) }
    }

    fun openUrl(navDirections: y_2) {
        runCatching { navigateWithDirections(navController(),
            navDirections
        ) }
            .onFailure { logError(it) }
    }

    /**
     *
     * Event observer.
     *
     */
    fun <T> LiveData<T>.observeLiveData(block: (T) -> Unit) {
        // Tied to the view lifecycle, so it is callable only while the view exists.
        // viewLifecycleOwner throws outside that window.
        observe(viewLifecycleOwner, block)
    }

    /**
     *
     * Event observer.
     *
     */
    fun <T> LoadingObserver<T>.observeEvent(block: (T) -> Unit) {
        observe(viewLifecycleOwner, block)
    }

    /**
     *
     * Configure and create the BottomSheetDialog.
     *
     */
    @SuppressLint("RestrictedApi", "VisibleForTests")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Passes the full display height in pixels from system resources, not this window's
            // size.
            behavior.C(Resources.getSystem().getDisplayMetrics().heightPixels)
            behavior.z = null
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
