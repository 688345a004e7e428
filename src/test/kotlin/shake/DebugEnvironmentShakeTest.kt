package shake

import android.app.Application
import android.hardware.Sensor
import android.hardware.SensorManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * The shake that opens the debug environment switch. A device at rest reads about 1 g and
 * does not count; each jolt above 2.3 g does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugEnvironmentShakeTest {

    private val accelerometer: Sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)

    private fun event(x: Float, y: Float, z: Float) =
        SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(x, y, z)).build()

    @Test
    fun onlyJoltsAboveTheThresholdCountAsShakes() {
        var shakes = 0
        val detector = ShakeDetector()
        detector.listener = object : ShakeDetector.Listener {
            override fun handleShake() {
                shakes++
            }
        }

        detector.onSensorChanged(event(0f, 0f, SensorManager.GRAVITY_EARTH))
        detector.onSensorChanged(event(1f, 2f, SensorManager.GRAVITY_EARTH))
        assertEquals(0, shakes)

        detector.onSensorChanged(event(3 * SensorManager.GRAVITY_EARTH, 0f, 0f))
        detector.onSensorChanged(event(0f, -2.5f * SensorManager.GRAVITY_EARTH, 0f))
        assertEquals(2, shakes)
    }
}
