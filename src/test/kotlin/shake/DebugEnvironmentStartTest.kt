package shake

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.Navigation
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import tr.com.selrerix.app.env.DebugEnvironmentDialogFragment

/**
 * From the program's start: with the app running, a shake of the device opens the debug
 * environment switch over whatever screen is showing.
 */
@RunWith(RobolectricTestRunner::class)
class DebugEnvironmentStartTest {

    @Test
    fun aShakeOpensTheEnvironmentSwitch() {
        val controller = AppRunner.launch()
        val activity = controller.get()
        AppRunner.awaitFirstScreen(activity)

        // the device has an accelerometer; the app listens to it while it is in front
        val sensors = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        controller.pause().resume()

        val jolt = SensorEventBuilder.newBuilder().setSensor(accelerometer)
            .setValues(floatArrayOf(3 * SensorManager.GRAVITY_EARTH, 0f, 0f)).build()
        shadowOf(sensors).sendSensorEventToListeners(jolt)

        val navController = Navigation.findNavController(activity, R.id.fragmentContainerView)
        assertTrue(
            "destination: ${navController.currentDestination?.displayName}",
            AppRunner.idleUntil(10_000) { navController.currentDestination?.id == R.id.debugEnvironmentDialogFragment }
        )
        // the switch's screen itself is up (injected, its view model built)
        fun shown() = (activity as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DebugEnvironmentDialogFragment>()
        assertTrue(AppRunner.idleUntil(5_000) { shown().any { it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) } })
    }
}
