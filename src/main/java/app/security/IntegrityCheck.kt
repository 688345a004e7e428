/*
 * Decides whether the app is tampered with by running the MTML_INTEGRITY_DETECT prediction on a
 * zero feature vector and the given text. Errors go to CrashShield, and the method returns false
 * whenever CrashShield already flags this object.
 */
package app.security

import crashshield.CrashShield
import prediction.StreamFactory

object IntegrityCheck {
    @JvmField
    var detected = false
    @JvmField
    var reported = false

    fun isTampered(ctx: String): Boolean {
        // Returns false at once when CrashShield already marks this object as crashing.
        if (CrashShield.isObjectCrashing(this)) return false
        try {
            // Stays null when the prediction is skipped or fails
            var detected: String? = null
            if (!CrashShield.isObjectCrashing(this)) {
                try {
                    val dummy = FloatArray(30) { 0f }
                    // A null result, or a null first element, is turned into "none".
                    detected = StreamFactory.execute(
                        StreamFactory.Feature.MTML_INTEGRITY_DETECT,
                        arrayOf(dummy), arrayOf(ctx)
                    )?.get(0) ?: "none"
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(this, e)
                }
            }
            // A returned label of "none" gives false, and any other label gives true.
            return "none" != detected
        } catch (e: Throwable) {
            CrashShield.handleThrowable(this, e)
        }
        return false
    }
}
