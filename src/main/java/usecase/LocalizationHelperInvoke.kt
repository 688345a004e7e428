package usecase

/** The text of [key], for callers that pass the helper as a `(String) -> String` (`helper::invoke`). */
operator fun LocalizationHelper.invoke(key: String): String = getString(key)
