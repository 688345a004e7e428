package toolbar

import androidx.fragment.app.Fragment
import extension.FragmentUtils

/** The Dranovo SDK frame's toolbar, as the one-time code screen sets it. */
fun Fragment.toolBar(visible: Boolean) = FragmentUtils.setToolbarVisible(this, visible)

/** The toolbar's navigation cancels: it goes back. */
fun Fragment.setHomeAsUpCancel() = FragmentUtils.updateToolbar(this)

fun Fragment.setToolbarTitle(title: Int) = FragmentUtils.setToolbarTitle(this, title)
