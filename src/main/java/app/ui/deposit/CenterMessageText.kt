/*
 * Centers the message text view, and AddDepositDialog uses it as applySettings for its title.
 */
package app.ui.deposit

import android.view.Gravity
import com.afollestad.materialdialogs.message.DialogMessageSettings

object CenterMessageText: (DialogMessageSettings) -> Unit {
    override fun invoke(settings: DialogMessageSettings) {
        settings.messageTextView.gravity = Gravity.CENTER
    }
}
