package app.binding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Every layout a DataBinderMapperImpl names inflates, through DataBindingUtil and the real mappers,
 * into the binding class that mapper builds for it. The app's generated-code classes are reached by
 * name, as DataBindingUtil itself reaches androidx.databinding.DataBinderMapperImpl.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingLayoutsTest {

    @Test
    fun everyMapperInflatesEachOfItsLayoutsIntoItsBinding() {
        // Inflating needs a component to be set; none of its adapters runs before a binding executes.
        val componentType = Class.forName("androidx.databinding.DataBindingComponent")
        val component = Proxy.newProxyInstance(componentType.classLoader, arrayOf(componentType)) { _, _, _ ->
            error("bindings are not executed here")
        }
        DataBindingUtil::class.java.getMethod("setDefaultComponent", componentType).invoke(null, component)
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
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        )
        val failures = mutableListOf<String>()
        var checked = 0
        for (field in R.layout::class.java.fields) {
            val layoutId = field.getInt(null)
            for (mapper in mappers.filter { it.getLayoutId("layout/${field.name}_0") == layoutId }) {
                checked++
                try {
                    val binding = inflate.invoke(null, inflater, layoutId, null, false) as ViewDataBinding?
                    val expected = getDataBinder.invoke(mapper, component, inflater.inflate(layoutId, null, false), layoutId)
                    if (binding == null || binding.javaClass != expected?.javaClass) {
                        failures += "${field.name}: ${binding?.javaClass?.name}, expected ${expected?.javaClass?.name}"
                    }
                } catch (e: Throwable) {
                    failures += "${field.name}: ${(e.cause ?: e)}"
                }
            }
        }
        assertEquals(failures.joinToString("\n"), 160, checked)
        assertEquals(failures.joinToString("\n"), emptyList<String>(), failures)
    }
}
