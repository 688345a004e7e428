package app.presentation.intro

/**
 * The view data of the intro.
 */
data class BisuIntroViewData(
    val localizeText: (String) -> String
)
