package utils

import androidx.fragment.app.Fragment
import extension.FragmentUtils

/** Shows or hides the Dranovo SDK frame's toolbar. */
fun Fragment.setToolbarVisible(visible: Boolean) = FragmentUtils.setToolbarVisible(this, visible)
