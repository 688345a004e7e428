package com.ixrefen.widget.view

import android.view.View
import app.model.VerificationChannel
import extensions.updateValue
import obtaren.SetContactMethodUpdate
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment

/** Click listener `k_2(id, owner)`: 22 is the "write us" form's phone choice (answer by phone). */
class k_2(private val id: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            22 -> (owner as BisuObtaRenFragment).viewModel.state.updateValue(SetContactMethodUpdate(VerificationChannel.PHONE))
        }
    }
}
