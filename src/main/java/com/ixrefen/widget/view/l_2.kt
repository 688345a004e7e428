package com.ixrefen.widget.view

import android.view.View
import app.model.VerificationChannel
import extensions.updateValue
import obtaren.SetContactMethodUpdate
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment

/** Click listener `l_2(id, owner)`: 20 is the "write us" form's mail choice (answer by mail). */
class l_2(private val id: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            20 -> (owner as BisuObtaRenFragment).viewModel.state.updateValue(SetContactMethodUpdate(VerificationChannel.MAIL))
        }
    }
}
