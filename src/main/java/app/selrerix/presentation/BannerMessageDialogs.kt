package app.selrerix.presentation

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/** Shows this banner as a dialog, for the lifetime of [lifecycleOwner] (showDialog, called on the banner). */
@JvmName("showBannerMessage")
fun BannerContent.BannerMessage.showDialog(context: Context, lifecycleOwner: LifecycleOwner) =
    showDialog(this, context, lifecycleOwner)

/** [showDialog] under the name the guest sign-in alert (app.main.ShowGuestSignInAlert) calls. */
fun showBannerDialog(message: BannerContent.BannerMessage, context: Context, lifecycleOwner: LifecycleOwner) =
    showDialog(message, context, lifecycleOwner)
