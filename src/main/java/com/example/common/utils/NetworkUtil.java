/*
 * Static helpers that read connectivity state from Android system services. getNetworkInfo
 * describes the active network and, for non-Wi-Fi types, calls getNetworkOperatorName to add the
 * carrier. For example, Wi-Fi gives just the type name, while mobile data gives something like
 * "MOBILE [carrier#LTE]". checkWifi and isNetworkAvailable return plain booleans from separate
 * checks.
 */
package com.example.common.utils;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * Describe:  网络工具类
 */
public class NetworkUtil {
    private NetworkUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * On API 23 and above without the READ_PHONE_STATE grant, returns "unknown" instead of
     * querying the TelephonyManager.
     */
    public static String getNetworkOperatorName(Context context) {
        // prior to Android 6.0 READ_PHONE_STATE is not required
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "unknown";
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getNetworkOperatorName();
    }

    /**
     * 获取网络类型
     */
    public static String getNetworkInfo(Context context) {
        // Stays "unknown" when the ConnectivityManager is missing or there is no active network.
        String info = "unknown";
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo != null) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    info = networkInfo.getTypeName();
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(networkInfo.getTypeName()).append(" [");
                    //如果是移动数据，追加运营商
                    String ope = getNetworkOperatorName(context);
                    // An empty operator name is left out together with its '#' separator, giving
                    // for example "MOBILE [LTE]".
                    if (!TextUtils.isEmpty(ope)) {
                        sb.append(ope).append("#");
                    }
                    sb.append(networkInfo.getSubtypeName()).append("]");
                    info = sb.toString();
                }
            }
        }
        return info;
    }

    /**
     * Wi-Fi counts as usable only when it is enabled and has a non-zero IP address; missing
     * connection info is treated as IP 0.
     */
    public static boolean checkWifi(Application application) {
        WifiManager wifiManager = (WifiManager) application.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ip = wifiInfo == null ? 0 : wifiInfo.getIpAddress();
        return wifiManager.isWifiEnabled() && ip != 0;
    }
    
    /**
     * Returns true only when an active network exists, reports isConnected, and its state is
     * CONNECTED; a missing service or network gives false.
     */
    public static boolean isNetworkAvailable(Context context){
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        
        if (connMgr != null) {
            NetworkInfo info = connMgr.getActiveNetworkInfo();
            if (info != null && info.isConnected()){
                return info.getState() == NetworkInfo.State.CONNECTED;
            }
        }
        return false;
    }
}
