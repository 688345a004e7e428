package usecase

/** The text of [key], under the name the campaign detail calls. */
fun LocalizationHelper.localize(key: String): String = getString(key)
