package usecase

/** The localized texts ([LocalizationHelper]) under the name the FAQ screen takes them by. */
typealias GetLocalizedTextUseCase = LocalizationHelper

/** The text of [key]. */
fun LocalizationHelper.execute(key: String): String = getString(key)
