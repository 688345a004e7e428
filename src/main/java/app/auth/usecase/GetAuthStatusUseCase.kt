/*
 * Maps the repository's boolean auth status to a LoginState: true gives LOGGED_IN and false gives
 * GUEST.
 */
package app.auth.usecase

import app.model.LoginState
import service.api.ResultMarker

class GetAuthStatusUseCase(
    private val repository: ResultMarker
) {

    suspend operator fun invoke(): LoginState {
        return if (repository.getAuthStatus()) LoginState.LOGGED_IN else LoginState.GUEST
    }
}
