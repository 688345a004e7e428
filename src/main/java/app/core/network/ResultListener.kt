/*
 * Callback for receiving a chosen ServerEnvironment.
 */
package app.core.network

import app.model.ServerEnvironment

interface ResultListener {
    fun onResult(
        environment: ServerEnvironment
    )
}
