package analytics2

/**
 * Ignores the exception and always returns true.
 */
internal suspend fun `TipMasterpassFailureCoroutine`(exception: Exception): Boolean = true
