package exceptions

/** An order call answered 406. */
class Error406Exception : RuntimeException()

/** An order call answered 477. */
class Error477Exception : RuntimeException()

/** Per-field errors of a rejected form, by field name (the server's error parameter). */
class ErrorMapWrapper(val errors: Map<String, String>) : RuntimeException()
