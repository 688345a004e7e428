/*
 * Fragment and Snackbar helpers for BaseBindingFragment. openFragment swaps the fragment in the
 * activity's container, and showSnackbar shows a message on a red background with white text.
 */
package app.ui2

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import app.messages.Messages
import ixlato.mobi.waterboyandroid.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import ui.base.BaseBindingFragment

fun BaseBindingFragment<*>.openFragment(fragment: BaseBindingFragment<*>) {
    val transaction = requireActivity().supportFragmentManager.beginTransaction()
    transaction.replace(R.id.layout_container_dranovo_sdk, fragment, fragment.javaClass.simpleName)
    // Adding the transaction to the back stack with no name lets Back bring the previous fragment
    // back.
    transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * The lint warning is suppressed because 5000 is a duration in milliseconds, not one of the
 * Snackbar LENGTH constants.
 */
@SuppressLint("WrongConstant")
fun BaseBindingFragment<*>.showSnackbar(text: String?) {
    val snackBar = Snackbar.make(
        requireView(),
        text ?: Messages.defaultMessage,
        5000
    )

    snackBar.view?.setBackgroundColor(-0x16c1c3) // #E93E3D

    ((snackBar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(Color.WHITE)

    val snackBarTextID = com.lantefen.bexandroidsdk.R.id.snackbar_text
    val snackbarView = snackBar.view
    val textView = snackbarView.findViewById<TextView>(snackBarTextID)
    textView.setTextColor(Color.WHITE)
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    // Allows up to seven lines, so long messages wrap instead of being cut short.
    textView.maxLines = 7


    snackBar.show()
}
