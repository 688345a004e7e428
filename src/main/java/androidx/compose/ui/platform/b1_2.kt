package androidx.compose.ui.platform

/** Shrunk name of a one-argument callback holder, as the Dranovo wallet screen passes its row taps. */
class b1_2<T>(@JvmField val b: (T) -> Unit) : (T) -> Unit {
    override fun invoke(value: T) = b(value)
}
