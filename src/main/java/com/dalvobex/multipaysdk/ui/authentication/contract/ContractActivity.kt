/*
 * Opens the contract web screen, copying the title, URL and button-visibility intent extras into
 * ContractFragment's arguments under arg_ keys.
 */
package com.dalvobex.multipaysdk.ui.authentication.contract

import android.os.Bundle
import androidx.fragment.app.Fragment
import ui.base.BaseDranoVoSdkActivity
import contract.ContractFragment

class ContractActivity : BaseDranoVoSdkActivity() {

    companion object {
        /** The flag the contract links read before opening this screen. */
        const val X: Int = 0
    }

    override fun createFragment(): Fragment {
        // Title and URL are required, since the !! below throws if either extra is absent, while
        // button visibility defaults to shown (true).
        val title = intent.getStringExtra("extra_web_title")
        val url = intent.getStringExtra("extra_web_url")
        val buttonVisibility = intent.getBooleanExtra("extra_button_visibility",true)
        return ContractFragment().also{
            it.arguments = Bundle().apply {
                putString("arg_web_title",title!!)
                putString("arg_web_url",url!!)
                putBoolean("arg_button_visibility",buttonVisibility)
            }
        }
    }
}
