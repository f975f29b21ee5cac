/*
 * Adapts the Platform base class's TLS, cleartext and leak-tracking hooks to Android. The init
 * block builds the socket adapter list once. configureTls and selectProtocol each hand the socket
 * to the first adapter that matches it, so list order sets priority. If no adapter matches, they
 * do nothing or return null. On API 30+, the CloseGuard made by createCloseGuard is the object
 * that logCloseableLeak later receives.
 */
package net.welvavan

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import android.util.CloseGuard
import net.http.Protocol
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import net.adapter.AndroidCertificateChainCleaner
import net.adapter.Android10SocketAdapter
import net.adapter.AndroidSocketAdapter
import net.adapter.ConscryptSocketAdapter
import net.adapter.DelegatingSocketAdapter
import net.adapter.JdkProviderDelegatingSocketAdapter
import net.adapter.SocketAdapter
import net.tls.BasicCertificateChainCleaner
import net.tls.CertificateChainCleaner

class AndroidPlatform : Platform() {
    val platforms: ArrayList<SocketAdapter>

    /**
     * Priority order is Android10, Conscrypt, Android, then JDK provider; listOfNotNull drops the
     * Android10 entry unless the VM is Dalvik on API 29 or later.
     */
    init {
        // Keep only the socket adapters supported on this runtime.
        platforms = listOfNotNull(
            if ("Dalvik" == System.getProperty("java.vm.name") && Build.VERSION.SDK_INT >= 29) Android10SocketAdapter() else null,
            DelegatingSocketAdapter(ConscryptSocketAdapter.factory),
            DelegatingSocketAdapter(AndroidSocketAdapter.factory),
            DelegatingSocketAdapter(JdkProviderDelegatingSocketAdapter.factory)
        ).filterTo(ArrayList()) { it.isSupported() }
    }

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner {
        val extensions = try {
            // Only apply the Android certificate chain cleaner if X509TrustManagerExtensions
            // accepts the trust manager.
            X509TrustManagerExtensions(trustManager)
        } catch (e: IllegalArgumentException) {
            null
        }

        // If the extensions constructor rejected the trust manager, falls back to a
        // BasicCertificateChainCleaner built from the trust manager's root index.
        return extensions?.let { AndroidCertificateChainCleaner(trustManager, it) }
            ?: BasicCertificateChainCleaner(buildTrustRootIndex(trustManager))
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // A socket that no adapter matches is left unconfigured, with no error.
        platforms.firstOrNull { it.matchesSocket(sslSocket) }?.configureTls(sslSocket, hostname, protocols)
    }

    override fun selectProtocol(sslSocket: SSLSocket): String? {
        return platforms.firstOrNull { it.matchesSocket(sslSocket) }?.getSelectedProtocol(sslSocket)
    }

    override fun createCloseGuard(): Any? =
        if (Build.VERSION.SDK_INT >= 30) {
            // Opens the guard at creation, with the close call named as its message, so an
            // unclosed body can later be reported by warnIfOpen.
            CloseGuard().apply { open("response.body().close()") }
        } else {
            super.createCloseGuard()
        }

    @SuppressLint("NewApi")
    override fun isCleartextTrafficPermitted(hostname: String): Boolean =
        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)

    override fun logCloseableLeak(message: String, stackTrace: Any?) {
        // On API 30+ stackTrace must be the CloseGuard from createCloseGuard; any other non-null
        // type makes this cast throw.
        if (Build.VERSION.SDK_INT >= 30) {
            (stackTrace as CloseGuard).warnIfOpen()
        } else {
            var m = message
            // A null stackTrace means no allocation trace was captured, so the message explains
            // how to enable one.
            if (stackTrace == null) {
                m = "$message To see where this was allocated, set the OkHttpClient logger level to " +
                        "FINE: Logger.getLogger(OkHttpClient.class.getName()).setLevel(Level.FINE);"
            }
            log(m, 5, stackTrace as Throwable?)
        }
    }

    companion object {
        /**
         * Uses the same Dalvik and API 29 test that decides whether Android10SocketAdapter is
         * added.
         */
        val isSupported = "Dalvik" == System.getProperty("java.vm.name") && Build.VERSION.SDK_INT >= 29
    }
}
