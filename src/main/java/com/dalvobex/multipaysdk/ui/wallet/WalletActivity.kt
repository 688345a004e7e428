/*
 * Hosts the wallet list, optionally opening on adding a card; back hands control to SplashActivity
 * so the SDK closes.
 */
package com.dalvobex.multipaysdk.ui.wallet

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ui.base.BaseDranoVoSdkActivity
import com.dalvobex.multipaysdk.ui.splash.SplashActivity
import dranovo.wallet.ui.WalletFragment

class WalletActivity : BaseDranoVoSdkActivity() {

    override fun onBackPressed() {
        super.onBackPressed()
        // super finishes this screen first; the splash intent carries extra_splash true with
        // CLEAR_TOP and SINGLE_TOP, so the existing splash receives it in onNewIntent, broadcasts
        // SDK_CLOSED and finishes.
        startActivity(SplashActivity.SplashIntentBuilder.build(this,true)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    override fun createFragment(): Fragment {
        // A null intent or a missing extra both give false, so the list opens by default; the flag
        // reaches WalletFragment under the same key.
        val addCardState = (intent?.getBooleanExtra("extra_wallet_open_add_card",false) == true)
        return WalletFragment().also{
            it.arguments = Bundle().also{
                it.putBoolean("extra_wallet_open_add_card",addCardState)
            }
        }
    }

    class WalletIntentBuilder{

        companion object{
            fun build(activity: FragmentActivity, startWithAddCard: Boolean): Intent{
                val intent = Intent(activity, WalletActivity::class.java)
                intent.putExtra("extra_wallet_open_add_card",startWithAddCard)
                return intent
            }

            /**
             * The wallet list after the one-time code: a new registration (authenticate) opens it on
             * adding a card, a sign-in on the list.
             */
            fun newIntent(activity: FragmentActivity, authenticate: Boolean): Intent = build(activity, authenticate)
        }
    }
}
