package state

import errors.ApiError

/**
 * State of a payment SDK request, as its screens observe it.
 */
sealed class LoginViewState<out T> {

    /** The request is running. */
    class LoadingState : LoginViewState<Nothing>()

    /** The request succeeded with [data]. */
    data class ResourceSuccess<out T>(val data: T) : LoginViewState<T>()

    /** The request failed with [error]. */
    data class ErrorState(val error: ApiError) : LoginViewState<Nothing>()
}
