/*
 * Reports whether the active network runs over one of three transports.
 */
package utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkChecker {
    /**
     * True when the active network goes over Wi-Fi, mobile data or Ethernet.
     */
    fun check(context: Context): Boolean {
        // A missing service, no active network or no capabilities each give false instead of
        // throwing, and a network over another transport alone, such as Bluetooth, also counts as
        // offline.
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
