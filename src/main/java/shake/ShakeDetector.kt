/*
 * Turns sensor events into shake callbacks by dividing the first three values by standard gravity,
 * taking the vector magnitude in g, and firing the listener above 2.3 g. Events are skipped when
 * no listener is set, and any throwable goes to CrashShield.
 */
package shake

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import crashshield.CrashShield
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {

    interface Listener {
        fun handleShake()
    }

    var listener: Listener? = null

    override fun onSensorChanged(event: SensorEvent) {
        // While CrashShield reports this detector as crashing, sensor events are ignored.
        if (CrashShield.isObjectCrashing(this)) return
        try {
            listener?.also {
                val v: FloatArray = event.values

                val x = (v[0] / SensorManager.GRAVITY_EARTH).toDouble()
                val y = (v[1] / SensorManager.GRAVITY_EARTH).toDouble()
                val z = (v[2] / SensorManager.GRAVITY_EARTH).toDouble()
                // total acceleration expressed in multiples of g
                val mAccelCurrent = sqrt(z * z + (y * y + x * x))

                val delta =
                    mAccelCurrent
                val mAccel = delta

                // There is no cooldown, so each event over 2.3 g triggers another call.
                if (mAccel > 2.3) {
                    it.handleShake()
                }
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(this, t)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (CrashShield.isObjectCrashing(this)) return
        try {

        } catch (t: Throwable) {
            CrashShield.handleThrowable(this, t)
        }
    }

}
