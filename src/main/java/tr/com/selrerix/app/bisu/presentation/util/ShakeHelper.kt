package tr.com.selrerix.app.bisu.presentation.util

import androidx.lifecycle.b0_2
import androidx.lifecycle.k_2
import dn.a_2
import coroutines.d0_2

class ShakeHelper : k_2 {

    lateinit var initializer: () -> Unit

    init {
        d0_2.g0 {
            // initializer is lateinit, so if this block runs before it is assigned, Kotlin throws
            // UninitializedPropertyAccessException.
            a_2 { initializer() }
        }
    }

    override fun a(owner: b0_2) { return }
    override fun b(owner: b0_2) { return }
    override fun c() { return }
    override fun g(owner: b0_2) { return }
    override fun j() { return }
    override fun n(owner: b0_2) { return }

}
