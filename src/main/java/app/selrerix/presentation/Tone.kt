package app.selrerix.presentation

/** Which action button of a banner dialog closed it. */
enum class Tone {
    Primary,
    Warning,
    Negative,
}
