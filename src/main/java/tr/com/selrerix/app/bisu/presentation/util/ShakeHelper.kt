package tr.com.selrerix.app.bisu.presentation.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import shake.ShakeDetector

/**
 * Observes the activity's lifecycle for the shake-to-debug gesture; initializer is what a shake
 * runs. While the activity is resumed, a ShakeDetector listens to the accelerometer and reports
 * each shake to initializer.
 */
class ShakeHelper : DefaultLifecycleObserver {

    lateinit var initializer: () -> Unit

    private var sensorManager: SensorManager? = null
    private val detector = ShakeDetector().apply {
        listener = object : ShakeDetector.Listener {
            override fun handleShake() = initializer()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        val context = owner as? Context ?: return
        val sensors = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
        val accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sensors.registerListener(detector, accelerometer, SensorManager.SENSOR_DELAY_UI)
        sensorManager = sensors
    }

    override fun onPause(owner: LifecycleOwner) {
        sensorManager?.unregisterListener(detector)
        sensorManager = null
    }
}
