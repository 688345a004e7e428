package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every layout a DataBinderMapperImpl names inflates, through DataBindingUtil and the real mappers,
 * into the binding class that mapper builds for it. The app's generated-code classes are reached by
 * name, as DataBindingUtil itself reaches androidx.databinding.DataBinderMapperImpl. They inflate in
 * the running MainActivity, as the app's screens do (its fragment container, injected views).
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    @Test
    fun everyMapperInflatesEachOfItsLayoutsIntoItsBinding() {
        // the app's own component, which the app sets as it starts
        val activity = AppRunner.launch().get()
        AppRunner.awaitFirstScreen(activity)
        // a screen's inflater: the views that Hilt injects need a screen (fragment) around them
        val screen = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
            .childFragmentManager.primaryNavigationFragment!!
        val componentType = Class.forName("androidx.databinding.DataBindingComponent")
        val component = DataBindingUtil::class.java.getMethod("getDefaultComponent").invoke(null)
        val inflate = DataBindingUtil::class.java.getMethod(
            "inflate", LayoutInflater::class.java, Int::class.java, ViewGroup::class.java, Boolean::class.java
        )
        val getDataBinder = DataBinderMapper::class.java.getMethod(
            "getDataBinder", componentType, View::class.java, Int::class.java
        )
        val mappers = listOf(
            "ixlato.mobi.waterboyandroid.DataBinderMapperImpl",
            "tr.com.selrerix.app.bisu.presentation.DataBinderMapperImpl",
            "tr.com.selrerix.app.core.presentation.DataBinderMapperImpl",
        ).map { Class.forName(it).getDeclaredConstructor().newInstance() as DataBinderMapper }
        val failures = mutableListOf<String>()
        var checked = 0
        for (field in R.layout::class.java.fields) {
            val layoutId = field.getInt(null)
            for (mapper in mappers.filter { it.getLayoutId("layout/${field.name}_0") == layoutId }) {
                checked++
                val inflater = if (field.name.startsWith("activity_")) activity.layoutInflater else screen.layoutInflater
                try {
                    val binding = inflate.invoke(null, inflater, layoutId, null, false) as ViewDataBinding?
                    val expected = getDataBinder.invoke(mapper, component, inflater.inflate(layoutId, null, false), layoutId)
                    if (binding == null || binding.javaClass != expected?.javaClass) {
                        failures += "${field.name}: ${binding?.javaClass?.name}, expected ${expected?.javaClass?.name}"
                    }
                } catch (e: Throwable) {
                    failures += "${field.name}: ${generateSequence(e) { it.cause }.last()}"
                }
            }
        }
        assertEquals(failures.joinToString("\n"), 160, checked)
        assertEquals(failures.joinToString("\n"), emptyList<String>(), failures)
    }
}
