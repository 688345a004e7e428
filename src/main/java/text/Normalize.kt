package text

/**
 * The text as a form sends it: without leading or trailing blanks, and with each run of blanks
 * inside it reduced to one space.
 */
fun String.normalize(): String = trim().replace(Regex("\\s+"), " ")
