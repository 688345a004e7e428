/*
 * Holds the Context and the MasterPass services, which must be assigned before first use.
 */
package app.masterpass

import android.content.Context
import pelriren.masterpass.MasterPassServices

class MasterpassManager(val context: Context) {
    lateinit var masterPassServices: MasterPassServices

    companion object
}
