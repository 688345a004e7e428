package app.migration2

import app.model.LoadState
import app.preferences.AppMigratorPreferencesImpl

class AppMigrator(
    private val migrations: Set<MigrationStep>,
    private val repository: AppMigratorPreferencesImpl,
) {
    /**
     * Ties compare equal, so sortedWith keeps set iteration order for equal versions.
     */
    class VersionComparator : Comparator<MigrationStep> {
        override fun compare(o1: MigrationStep, o2: MigrationStep): Int {
            return compareValues(o1.version, o2.version)
        }
    }

    /**
     * Runs the migrations newer than the stored version in ascending version order,
     * storing each version once its migration succeeds. Stops at the first error.
     */
    suspend fun runMigrations(): LoadState<Unit> {
        // Nothing at or below the stored version runs; with nothing left, success returns and
        // nothing is stored.
        val list = migrations
            .filter { it.version > repository.getMigrationVersion() }
            .sortedWith(VersionComparator())

        list.forEach {
            it.migrate().let { migrationRun ->
                if (migrationRun is LoadState.Error) {
                    // This version stays unstored, so the next run retries this step.
                    return migrationRun
                }

                repository.keyValueStorage.putValue(
                    "migrationVersion",
                    it.version
                )
            }
        }


        return LoadState.success()
    }


}
