package app.enums

/**
 * The payment SDK's language ids, counted from 1: 1 Turkish, 2 English.
 */
object LanguageIds {

    /**
     * The first count ids, in order: values(2) is [1, 2].
     */
    fun values(count: Int): List<Int> = (1..count).toList()
}
