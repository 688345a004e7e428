package com.ixrefen.widget.view

import android.view.View
import app.model.VerificationChannel
import extensions.updateValue
import obtaren.SetContactMethodUpdate
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment
import wallet.addcard.AddCardFragment
import wallet.addcard.submitCard

/** Click listener `k_2(id, owner)`: 4 is the Dranovo add card screen's continue button, 22 the "write us" form's phone choice (answer by phone). */
class k_2(private val id: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            4 -> (owner as AddCardFragment).submitCard()
            22 -> (owner as BisuObtaRenFragment).viewModel.state.updateValue(SetContactMethodUpdate(VerificationChannel.PHONE))
        }
    }
}
