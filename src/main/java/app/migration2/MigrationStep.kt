/*
 * Base for migration steps, each exposing a version and a suspending migrate().
 */
package app.migration2

import app.model.LoadState

abstract class MigrationStep {
    val version = 7000000
    abstract suspend fun migrate(): LoadState<Unit>
}
