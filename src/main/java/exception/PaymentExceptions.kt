package exception

/** The Hopi balance can't be had through this app version (status 426): HopiHelper counts it as handled. */
typealias DomainException = app.payment.error.UpgradeRequiredHopiError

/** Galrator asks for the one-time code it texted before it updates the account (status 477). */
typealias OtpRequiredException = app.payment.error.GalratorAccountError
