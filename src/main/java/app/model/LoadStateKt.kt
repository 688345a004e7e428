/*
 * Extensions that reshape a Success payload and return an Error unchanged.
 */
package app.model

fun <T : Any> LoadState<T?>.unchecked(): LoadState<T> = when (this) {
    is LoadState.Success -> {
        // Throws NullPointerException when the success data is null.
        val data = this.data!!
        val dialog = this.dialog
        LoadState.Success(data, dialog)
    }
    is LoadState.Error -> this
}

fun <T: Any?> LoadState<T>.toUnitData(): LoadState<Unit> = when (this) {
    is LoadState.Success -> LoadState.Success(Unit, this.dialog)
    is LoadState.Error -> this
}
