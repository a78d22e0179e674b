// Stand-in for Unity's UnityPlayer, the host that sets the game's current activity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
