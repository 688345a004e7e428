/*
 * Holds the debug environment dialog's state: chosen environment, every ServerEnvironment choice,
 * and token.
 */
package app.env.debug

import app.model.ServerEnvironment

data class DebugEnvironmentDialogViewData(
    var selectedEnvironment: ServerEnvironment? = null,
    val environments: List<ServerEnvironment> = ServerEnvironment.values().toList(),
    val token: String? = null,
)
