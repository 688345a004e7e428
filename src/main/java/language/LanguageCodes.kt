package language

/** The language code of the wallet SDK's language id (the app's own mapping, app.language.LanguageCodes). */
object LanguageCodes {
    fun codeFor(languageId: Int): String = app.language.LanguageCodes.codeOf(languageId)
}
