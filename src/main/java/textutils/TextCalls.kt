package textutils

/** The typed text as a String. */
fun CharSequence.toText(): String = toString()
