package androidx.lifecycle

/** Shrunk name of Transformations.map, as the Dranovo wallet screen calls it. */
object c1_2 {
    @JvmStatic
    fun <X, Y> e(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)
}
