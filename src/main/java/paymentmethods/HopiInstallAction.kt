package paymentmethods

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * The "Hopi is not installed" dialog's positive button: opens the store's search for the Hopi app
 * (nothing happens on a device without a store).
 */
class HopiInstallAction(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=hopi")))
        } catch (e: ActivityNotFoundException) {
            // No store on this device.
        }
    }
}
