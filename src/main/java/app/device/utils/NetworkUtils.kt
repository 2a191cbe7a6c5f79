/*
 * Reports the device's connection state: whether any network is up, whether it is Wi-Fi, whether a
 * VPN tunnel interface exists, and the current Wi-Fi name. isNetworkAvailable and isWifiConnected
 * get the service through getConnectivityManager. On Android 10 and later they check the
 * capabilities of the active network; on earlier versions they use the older activeNetworkInfo.
 * getWifiSsid only goes on when isWifiConnected is true. Errors in all checks except
 * isNetworkConnected are caught and turned into false or an empty string.
 */
package app.device.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import androidx.core.content.ContextCompat
import java.net.NetworkInterface
import java.util.Collections

object NetworkUtils {
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        // Uses activeNetworkInfo on every API level. A missing service or no active network gives
        // false.
        val connManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        var result = false
        if (connManager != null) {
            val info = connManager.activeNetworkInfo
            if (info != null) {
                result = info.isConnected
            }
        }
        return result
    }

    /**
     * 检查网络是否可用
     */
    fun isNetworkAvailable(context: Context): Boolean {
        return try {
            val connectivityManager = getConnectivityManager(context)
            var connected = false

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Only cellular, Wi-Fi and Ethernet transports count, so an active network on any
                // other transport, such as Bluetooth, gives false. This checks the transport type,
                // not whether the network actually reaches the internet.
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities != null) {
                    connected = (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                }
            } else {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                connected = activeNetworkInfo != null && activeNetworkInfo.isConnected
            }

            connected
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 检查VPN是否激活
     */
    val isVpnActive: Boolean
        get() {
            try {
                var isVpnActive = false
                // getNetworkInterfaces can return null, in which case the getter reports false.
                val networkInterfaces = NetworkInterface.getNetworkInterfaces()
                if (networkInterfaces != null) {
                    val networkList: List<NetworkInterface> =
                        Collections.list(networkInterfaces)
                    for (ni in networkList) {
                        // Only interfaces named exactly tun0 or ppp0 count, and only if they are
                        // up and have at least one address. A tunnel under another name, such as
                        // tun1, is not detected.
                        if (ni.isUp && ni.interfaceAddresses.size != 0 && ("tun0" == ni.name || "ppp0" == ni.name)) {
                            isVpnActive = true
                            break
                        }
                    }
                }
                return isVpnActive
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                return false
            }
        }

    fun getConnectivityManager(context: Context): ConnectivityManager {
        // If the service is null, the cast throws. isNetworkAvailable and isWifiConnected catch
        // that and return false; isWifiConnected's false then makes getWifiSsid return empty.
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    fun getWifiSsid(context: Context): String {
        if (!isWifiConnected(context)) {
            return ""
        }
        var ssid = ""
        val appContext = context.applicationContext
        var wifiManager: WifiManager? = null
        try {
            wifiManager = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
            if (wifiManager != null) {
                val connectionInfo = wifiManager.connectionInfo
                if (connectionInfo != null) {
                    // 遍历所有存在过的 Wi-Fi 信息
                    val configuredNetworks = wifiManager.configuredNetworks
                    if (configuredNetworks != null) {
                        for (i in 0 until configuredNetworks.size) {
                            val wifiConfiguration = configuredNetworks[i]
                            if (wifiConfiguration != null) {
                                // 获取当前连接的 Wi-Fi 的信息
                                if (wifiConfiguration.networkId == connectionInfo.networkId) {
                                    if (wifiConfiguration.SSID != null) {
                                        ssid = wifiConfiguration.SSID
                                        ssid = ssid.replace("\"", "")
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // 配置列表中没有找到时，使用当前连接信息中的 SSID
                    val connectedSsid = connectionInfo.ssid
                    // This is the fallback when no saved configuration matched. The literal
                    // "<unknown ssid>" is treated as no name, so the result stays empty.
                    if (ssid.isEmpty() && connectedSsid != null && connectedSsid != "<unknown ssid>") {
                        ssid = connectedSsid.replace("\"", "")
                    }
                }
            }
        } catch (throwable: Throwable) {
        }
        // Empty when not on Wi-Fi, when no name could be read, or when an error was swallowed
        // above; in that last case it holds whatever was found before the error.
        return ssid
    }

    /**
     * 当前是否连接到 Wi-Fi
     */
    fun isWifiConnected(context: Context): Boolean {
        return try {
            val connectivityManager = getConnectivityManager(context)
            var connected = false

            // On Android 10 and later, any active network with a Wi-Fi transport counts. Earlier
            // versions also require isConnected and the legacy TYPE_WIFI type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities != null) {
                    connected = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                }
            } else {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                connected = activeNetworkInfo != null && activeNetworkInfo.isConnected && activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI
            }

            connected
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
