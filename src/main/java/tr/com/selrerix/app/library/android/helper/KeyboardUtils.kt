/*
 * Fragment and View helpers for the soft keyboard. They hide it from a fragment's window and
 * estimate from the visible window frame whether it is shown. They also register a ViewGroupHolder
 * on the host activity's lifecycle.
 */
package tr.com.selrerix.app.library.android.helper

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import numbers.NumberParser
import kotlin.math.ceil

fun Fragment
  .addHolderToLifecycle() = requireActivity().run {
    // Wraps the activity's content root; the fragment must be attached, as requireActivity throws
    // otherwise.
    val viewGroupHolder = ViewGroupHolder(findViewById(android.R.id.content) as ViewGroup)
    lifecycle.addObserver(viewGroupHolder)
}

fun Fragment.hideKeyboard() {
    val im = requireContext().getSystemService("input_method") as InputMethodManager
    im.hideSoftInputFromWindow(view?.windowToken, 0)
}

fun View
    .isKeyboardVisible(): Boolean {
    val rect = Rect()
    getWindowVisibleDisplayFrame(rect)
    // the keyboard counts as shown when more than 100dp of the root view are covered
    return (rootView.height - rect.bottom).toFloat() >
        ceil(100f * Resources.getSystem().displayMetrics.density)
}
