package toolbar

import androidx.fragment.app.Fragment
import extension.FragmentUtils

/** The Dranovo SDK frame's toolbar, as the one-time code screen sets it. */
fun Fragment.toolBar(visible: Boolean) = FragmentUtils.setToolbarVisible(this, visible)

/** The toolbar's navigation cancels: it goes back. */
fun Fragment.setHomeAsUpCancel() = FragmentUtils.updateToolbar(this)

fun Fragment.setToolbarTitle(title: Int) = FragmentUtils.setToolbarTitle(this, title)

/** The add card screen's toolbar: back on its navigation (or none). */
fun Fragment.setHomeEnabled(enabled: Boolean) {
    if (enabled) FragmentUtils.updateToolbar(this) else fragments.FragmentUtils.getToolbar(this).navigationIcon = null
}

fun Fragment.showToolbar() = FragmentUtils.setToolbarVisible(this, true)

fun Fragment.setTitle(title: Int) = FragmentUtils.setToolbarTitle(this, title)
