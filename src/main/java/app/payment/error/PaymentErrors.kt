package app.payment.error

/** A payment endpoint answered 404: the provider is not offered. */
class ServiceNotFoundError : RuntimeException()

/** A payment endpoint answered 426: the app must be updated to use the provider. */
class UpgradeRequiredError : RuntimeException()

/** The Hopi endpoints answered 426: the app must be updated to use Hopi. */
class UpgradeRequiredHopiError : RuntimeException()

/** The Galrator account could not be used (status 477). */
class GalratorAccountError : RuntimeException()

/** The Dranovo payment was cancelled. */
class DranovoCancelledError : RuntimeException()
