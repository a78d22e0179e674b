/*
 * Exposes static calls, meant to be made from Unity code, that open the system Wi-Fi settings
 * screen or report whether Wi-Fi is on, reaching Android through UnityPlayer's current activity;
 * errors are logged, not thrown.
 */
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class UnityWifiHelper {
    static UnityWifiHelper instance;
    private static final String TAG = "UnityWifiHelper";

    public UnityWifiHelper() {
    }

    /**
     * Creates the shared instance only on the first call; later calls keep it.
     */
    public static void create() {
        if (instance == null) {
            instance = new UnityWifiHelper();
        }
    }

    public static void openWifiSettings() {
        try {
            Context context = UnityPlayer.currentActivity.getApplicationContext();
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            // Starting an activity from the application context rather than an activity requires a
            // new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "Error opening Wi-Fi settings: " + e.getMessage());
        }

    }
    
    public static boolean isWifiEnabled() {
        try {
            Context context = UnityPlayer.currentActivity.getApplicationContext();
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            return wifiManager.isWifiEnabled();
        } catch (Exception e) {
            Log.e(TAG, "Error checking wifi status: " + e.getMessage());
            // Any failure, including no current activity, reads as Wi-Fi off.
            return false;
        }
    }
}
