package app.migration2

import app.model.LoadState

/**
 * Each step declares its own version, which AppMigrator stores once the step succeeds.
 */
abstract class MigrationStep {
    abstract val version: Int
    abstract suspend fun migrate(): LoadState<Unit>
}
