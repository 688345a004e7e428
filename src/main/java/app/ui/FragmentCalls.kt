package app.ui

import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import extensions.setDebouncedClickListener as debouncedClick

/** The debounced click ([extensions.setDebouncedClickListener]) under the package the FAQ screen imports it from. */
fun View.setDebouncedClickListener(action: () -> Unit) = debouncedClick(action)

/** Runs [action] instead of the system back while the fragment's view lives. */
fun Fragment.onBackPressed(action: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { action() }
}
