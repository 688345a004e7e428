package com.ixrefen.widget.adaptor

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** Click listener `f_2(id, owner)`: 20 is the "write us" form's toolbar back arrow. */
class f_2(private val id: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            20 -> NavHostFragment.findNavController(owner as Fragment).navigateUp()
        }
    }
}
