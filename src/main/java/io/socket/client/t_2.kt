package io.socket.client

/** A socket step posted to the socket's event thread: kind 0 connects [socket], 1 disconnects it. */
class t_2(private val socket: Socket, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> socket.connect()
            else -> socket.disconnect()
        }
    }
}
