package app.model

val <T> LoadState<T>.unchecked: LoadState<T>
    get() = when (this) {
        is LoadState.Success -> {
            // Throws NullPointerException when Success holds null; Error passes through unchanged.
            val data = this.data!!
            val dialog = this.dialog
            LoadState.Success(data, dialog)
        }
        is LoadState.Error -> this
    }

val <T: Any?> LoadState<T>.toUnitData : LoadState<Unit>
    get() = when (this) {
        is LoadState.Success -> LoadState.Success(Unit, this.dialog)
        is LoadState.Error -> this
    }
