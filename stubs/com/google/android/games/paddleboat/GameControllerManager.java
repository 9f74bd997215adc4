// Stand-in for the games controller library's manager, with the one member GameControllerInfo calls:
// the library is not served. It computes a device's vibration flags from the device.
package com.google.android.games.paddleboat;

import android.os.Build;
import android.view.InputDevice;

public class GameControllerManager {

    private static final int DEVICE_FLAG_VIBRATION = 1 << 27;
    private static final int DEVICE_FLAG_VIBRATION_DUAL_MOTOR = 1 << 28;

    public static int getControllerFlagsForDevice(InputDevice device) {
        int flags = 0;
        if (device.getVibrator().hasVibrator()) {
            flags |= DEVICE_FLAG_VIBRATION;
            if (Build.VERSION.SDK_INT >= 31 && device.getVibratorManager().getVibratorIds().length >= 2) {
                flags |= DEVICE_FLAG_VIBRATION_DUAL_MOTOR;
            }
        }
        return flags;
    }
}
