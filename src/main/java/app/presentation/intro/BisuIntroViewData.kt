package app.presentation.intro

/**
 * The view data of the intro.
 */
internal data class BisuIntroViewData(
    val localizeText: (String) -> String
)
