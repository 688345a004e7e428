/*
 * Registers, whenever attach runs, a default data binding component whose localizedTextBindings()
 * always returns the single instance given to this constructor.
 */
package binding

import android.content.Context
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import tr.com.selrerix.app.library.android.helper.ContextAction

class LocalizedTextBindingInitializer(
    private val localizedTextBindings: LocalizedTextBindings
) : ContextAction {

    override fun attach(context: Context) {
        // This is process-wide: bindings inflated afterwards without an explicit component use it.
        DataBindingUtil.setDefaultComponent(object : DataBindingComponent {
            override fun localizedTextBindings(): LocalizedTextBindings = localizedTextBindings
        })
    }

}
