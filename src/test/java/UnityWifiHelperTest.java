/*
 * Robolectric tests for UnityWifiHelper covering four behaviours: create() keeps a single
 * instance, isWifiEnabled() follows WifiManager, openWifiSettings() launches Wi-Fi settings as a
 * new task, and both calls cope with a missing activity. Tests that need a host activity call
 * start() first, which fills the static UnityPlayer.currentActivity field.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnityWifiHelperTest {
    private Application start() {
        // Builds a fully set-up activity and stores it in the static host field before any helper
        // call.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void createKeepsOneInstance() {
        UnityWifiHelper.create();
        UnityWifiHelper first = UnityWifiHelper.instance;
        UnityWifiHelper.create();
        assertNotNull(first);
        // A second create() must leave the same object in instance rather than replace it.
        assertSame(first, UnityWifiHelper.instance);
    }

    @Test
    public void isWifiEnabledReportsWifiManager() {
        WifiManager wifi = (WifiManager) start().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        assertTrue(UnityWifiHelper.isWifiEnabled());
        wifi.setWifiEnabled(false);
        assertFalse(UnityWifiHelper.isWifiEnabled());
    }

    @Test
    public void openWifiSettingsStartsNewTask() {
        Application app = start();
        UnityWifiHelper.openWifiSettings();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, intent.getAction());
        // Masking checks only the new-task bit, so other flags on the intent do not matter.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void noActivityOnlyLogs() {
        // With no activity, openWifiSettings() must return without throwing, and isWifiEnabled()
        // must report false.
        UnityPlayer.currentActivity = null;
        UnityWifiHelper.openWifiSettings();
        assertFalse(UnityWifiHelper.isWifiEnabled());
    }
}
