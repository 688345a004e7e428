package com.ixrefen.widget.adaptor

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import ixlato.mobi.waterboyandroid.R
import navigation.requireNavHostFragment

/**
 * Click listener `f_2(id, owner)`: 17 is the payment methods list's "change" panel (it opens the
 * payment method selection in the graph of the screen that holds the list), 20 is the "write us"
 * form's toolbar back arrow.
 */
class f_2(private val id: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            17 -> NavHostFragment.findNavController((owner as Fragment).requireNavHostFragment().requireParentFragment())
                .navigate(R.id.bisuPaymentMethodSelectionFragment)
            20 -> NavHostFragment.findNavController(owner as Fragment).navigateUp()
        }
    }
}
