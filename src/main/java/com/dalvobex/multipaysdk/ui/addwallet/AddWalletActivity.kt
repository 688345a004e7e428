/*
 * Hosts an AddCardFragment inside the shared base activity by returning it from createFragment.
 */
package com.dalvobex.multipaysdk.ui.addwallet

import wallet.addcard.AddCardFragment
import androidx.fragment.app.Fragment
import ui.base.BaseDranoVoSdkActivity

class AddWalletActivity : BaseDranoVoSdkActivity(){

    override fun createFragment(): Fragment {
        return AddCardFragment()
    }
}
