/*
 * Lazily builds a single Socket.IO client for the service URL and hands that same instance to
 * every later caller.
 */
package com.ixrefen.widget.socket

import com.ixrefen.widget.model.Service
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URISyntaxException

object SocketHandler {
    private lateinit var mSocket: Socket

    @get:Synchronized
    val socket: Socket
        get() = if (this::mSocket.isInitialized) mSocket else setSocket()

    @Synchronized
    fun setSocket(): Socket {
        try {
            // Checked again under the lock so that concurrent callers cannot each build a socket.
            if (this::mSocket.isInitialized) return mSocket
            val options = IO.Options()
            // The server must serve Socket.IO under this path.
            options.path = "/socket"
            // If the URL does not parse, mSocket stays unset and the parse error is rethrown.
            mSocket = IO.socket(Service.getInstance().url, options)
        } catch (e: URISyntaxException) {
            throw IllegalStateException("Invalid service URL", e)
        }
        return mSocket
    }
}
