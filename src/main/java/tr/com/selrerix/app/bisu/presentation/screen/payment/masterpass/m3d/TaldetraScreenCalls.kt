package tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.m3d

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.ui.AppUtils
import usecase.LocalizationHelper

// The names the Masterpass 3-D screen calls, on what the app declares under other names.

internal fun LocalizationHelper.get(key: String): String = getString(key)

/** Hands each value of [data] to [consumer] while the screen's view lives. */
internal fun <T> BisuTaldetraFragment.observe(data: LiveData<T>, consumer: (T) -> Unit) {
    data.observe(viewLifecycleOwner) { consumer(it) }
}

/** Runs [action] instead of going back when the system back is pressed while [fragment]'s view lives. */
internal fun AppUtils.addBackPressCallback(fragment: Fragment, action: () -> Unit) {
    fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner) { action() }
}
