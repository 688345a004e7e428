package app.util3

/** [isNullOrZero] and [unboxOrZero] in the receiver form the tab bar's cart badge calls. */
val Number?.isNullOrZero: Boolean get() = isNullOrZero(this)

fun Int?.unboxOrZero(): Int = unboxOrZero(this)
