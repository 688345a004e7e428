package cardinput

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): told by [CardTextWatcher] when a card number is begun and when it is whole. */
interface AddCardListener {
    fun onInputStarted()

    fun onInputCompleted()
}
