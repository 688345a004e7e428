/*
 * Runs startup as a fixed sequence: authentication check, configuration fetch and save,
 * localization init, user-property tracking, migrations, then every data-corruption fixer. Any
 * step that yields LoadState.Error ends the run with that error; otherwise success is returned.
 */
package usecase

import app.localization.LocalizationManager
import app.migration2.AppMigrator
import app.model.LoadState
import app.repository.ConfigurationLocalDataSource
import configuration.usecase.TrackUserPropertiesUseCase
import initializer.DataCorruptionFixer
import service.api.ConfigurationDataSource
import service.api.ResultMarker

private typealias LoadStateWithoutTrigger = LoadState<Unit>

internal class StartApplicationUseCase(
    private val bootstrap: ResultMarker,
    private val userSession: ConfigurationDataSource,
    private val configurationStore: ConfigurationLocalDataSource,
    private val localizationManager: LocalizationManager,
    private val startupChecker: TrackUserPropertiesUseCase,
    private val appMigrator: AppMigrator,
    private val appInitializers: Set<@JvmSuppressWildcards DataCorruptionFixer>
)
{
    // runs the startup steps in order; the first error stops it
    suspend operator fun invoke(): LoadStateWithoutTrigger
    {
        with(bootstrap.checkAuthentication()) {
            if(this is LoadState.Error) return this
        }

        with(userSession.getConfiguration()) {
            // A dialog on the result stops startup whatever the state, returning an error that
            // carries the dialog.
            this.dialog?.let { return LoadState.Error(Exception(), it) }
            (this as? LoadState.Success)?.data?.let {
                // Only a Success with non-null data is saved; an error without a dialog lets
                // startup continue.
                configurationStore.saveConfiguration(it)
            }
        }

        localizationManager.init()
        startupChecker()

        with(appMigrator.runMigrations()) {
            if (this is LoadState.Error)
                return this
        }

        // Fixers run in the set's iteration order, and the first error skips the rest.
        appInitializers.forEach {
            with(it.fix()) {
                if (this is LoadState.Error)
                    return this
            }
        }

        return LoadState.success()
    }
}
