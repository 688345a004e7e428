package constraint

/**
 * A validation constraint that is badly declared or cannot be applied to its target.
 */
class ConstraintException(message: String?) : Exception(message)
