/*
 * Applies a settings update to a connection: holding connection.A and then the connection's
 * monitor, it builds the new settings, stores them in connection.u and hands the listener's
 * onSettings call to d_2.c, then passes them to A.a. Afterwards, outside both locks, it shifts
 * each stream's f by the change in a().
 */
package app.http2

import if_.d_2
import java.io.IOException
import app.http2.b_2
import app.http2.f_2
import app.http2.q
import app.http2.u_2

class ApplySettingsTask(
    private val owner: f_2.e_2,
    private val settings: u_2
) : () -> Unit {
    /** When false, the new settings are merged over the peer's current settings. */
    private val mergeSettings = false

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun invoke() {
        val connection = owner.`this$0`
        val newPeerSettings: u_2
        val delta: Long
        val streamsToNotify: Array<q>?
        synchronized(connection.A) {
            synchronized(connection) {
                val previousPeerSettings = connection.u
                newPeerSettings = if (!mergeSettings) {
                    u_2().apply {
                        b(previousPeerSettings)
                        b(settings)
                    }
                } else {
                    settings
                }
                // Example: a() going from 65535 to 131070 gives delta 65535, added to every
                // stream's f below; a drop gives a negative delta that shrinks f without waking
                // anyone.
                delta = newPeerSettings.a().toLong() - previousPeerSettings.a()
                streamsToNotify = if (delta != 0L && !connection.e.isEmpty()) {
                    // Copying the streams into an array lets the loop below run after the locks
                    // are released without touching connection.e.
                    connection.e.values.toTypedArray()
                } else {
                    null
                }
                connection.u = newPeerSettings
                d_2.c(connection.m, "${connection.f} onSettings") {
                    connection.listener.onSettings(connection, newPeerSettings)
                }
            }
            try {
                connection.A.a(newPeerSettings)
            } catch (e: IOException) {
                // A failure in A.a is reported to connection.c with PROTOCOL_ERROR for both codes,
                // along with the cause.
                connection.c(b_2.PROTOCOL_ERROR, b_2.PROTOCOL_ERROR, e)
            }
        }
        if (streamsToNotify != null) {
            // Streams waiting for window space are woken when the window grew.
            for (stream in streamsToNotify) {
                synchronized(stream) {
                    stream.f += delta
                    if (delta > 0L) {
                        (stream as Object).notifyAll()
                    }
                }
            }
        }
    }
}
