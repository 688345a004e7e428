package app.language

object LanguageCodes {

    /**
     * The ISO 639-1 code of a language id of [app.enums.LanguageIds]; 1 and any unknown id give "tr".
     */
    @JvmStatic
    fun codeOf(languageId: Int): String = if (languageId == 2) "en" else "tr"
}
