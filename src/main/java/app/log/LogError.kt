package app.log

import timber.log.Timber

/** Logs a caught failure (a navigation that could not run) and goes on. */
fun logError(throwable: Throwable) = Timber.e(throwable)
