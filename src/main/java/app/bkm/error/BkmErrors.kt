package app.bkm.error

/** The BKM account can't be used (bkm2.InitBkmExceptionHandler shows the account warning). */
class BkmAccountException(message: String? = null) : Exception(message)

/** The BKM SDK could not be set up (bkm2.InitBkmExceptionHandler absorbs it). */
class BkmInitException(message: String? = null) : Exception(message)
