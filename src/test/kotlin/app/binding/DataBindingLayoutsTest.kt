package app.binding

import android.app.Application
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import binding.LocalizedTextBindings
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every layout a DataBinderMapperImpl names inflates, through DataBindingUtil and the real mappers,
 * into the binding class that mapper builds for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingLayoutsTest {

    private val mappers: List<DataBinderMapper> = listOf(
        ixlato.mobi.waterboyandroid.DataBinderMapperImpl(),
        tr.com.selrerix.app.bisu.presentation.DataBinderMapperImpl(),
        tr.com.selrerix.app.core.presentation.DataBinderMapperImpl(),
    )

    @Test
    fun everyMapperInflatesEachOfItsLayoutsIntoItsBinding() {
        // Inflation only needs a component to be present; no binding is executed here.
        DataBindingUtil.setDefaultComponent(object : DataBindingComponent {
            override fun localizedTextBindings(): LocalizedTextBindings = error("bindings are not executed")
        })
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        var checked = 0
        for (field in R.layout::class.java.fields) {
            val layoutId = field.getInt(null)
            val tag = "layout/${field.name}_0"
            for (mapper in mappers.filter { it.getLayoutId(tag) == layoutId }) {
                checked++
                try {
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
                    val expected = mapper.getDataBinder(DataBindingUtil.getDefaultComponent(), inflater.inflate(layoutId, null, false), layoutId)
                    if (binding?.javaClass != expected?.javaClass || binding == null) {
                        failures += "${field.name}: ${binding?.javaClass?.name}"
                    }
                } catch (e: Throwable) {
                    failures += "${field.name}: $e"
                }
            }
        }
        assertEquals(failures.joinToString("\n"), 160, checked)
        assertEquals(failures.joinToString("\n"), emptyList<String>(), failures)
    }
}
