/*
 * Builds a Robolectric input device with four motion ranges and checks what GameControllerInfo
 * keeps: name, ids, controller number and flags, and only the two ranges whose source is exactly
 * joystick or gamepad and whose axis is below 48, with their min, max, flat and fuzz.
 */
package com.google.android.games.paddleboat;

import static org.junit.Assert.assertEquals;

import android.view.InputDevice;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.InputDeviceBuilder;

@RunWith(RobolectricTestRunner.class)
public class GameControllerInfoTest {

    @Test
    public void keepsTheDeviceAndItsJoystickAndGamepadAxes() {
        InputDevice device = InputDeviceBuilder.newBuilder()
                .setId(7).setName("Pad").setVendorId(0x45e).setProductId(0x2ea).setControllerNumber(2)
                .setSources(InputDevice.SOURCE_GAMEPAD | InputDevice.SOURCE_JOYSTICK)
                // No vibrator: Robolectric's input service gives a device no vibrator ids.
                .setHasVibrator(false)
                .addMotionRange(MotionEvent.AXIS_X, InputDevice.SOURCE_JOYSTICK, -1F, 1F, 0.1F, 0.01F, 0F)
                .addMotionRange(35, InputDevice.SOURCE_GAMEPAD, 0F, 255F, 2F, 1F, 0F)
                // Skipped: a source that is not exactly joystick or gamepad, and an axis past 47.
                .addMotionRange(MotionEvent.AXIS_Y, InputDevice.SOURCE_JOYSTICK | InputDevice.SOURCE_GAMEPAD, -1F, 1F, 0F, 0F, 0F)
                .addMotionRange(48, InputDevice.SOURCE_JOYSTICK, -1F, 1F, 0F, 0F, 0F)
                .build();

        GameControllerInfo info = new GameControllerInfo(device);

        assertEquals("Pad", info.GetGameControllerNameString());
        int[] ids = info.GetGameControllerDeviceInfoArray();
        assertEquals(7, ids[0]);
        assertEquals(0x45e, ids[1]);
        assertEquals(0x2ea, ids[2]);
        // AXIS_X is axis 0, so the low mask is 1 << 0 = 1. Had the combined-source AXIS_Y range
        // been kept, bit 1 would also be set.
        assertEquals(1 << MotionEvent.AXIS_X, ids[3]);
        // Axis 35 maps to bit 35 - 32 = 3, giving 8; the axis-48 range adds no bit.
        assertEquals(1 << 3, ids[4]);
        assertEquals(2, ids[5]);
        // Comparing with the manager's own answer keeps this check independent of which flags the
        // manager sets.
        assertEquals(GameControllerManager.getControllerFlagsForDevice(device), ids[6]);
        assertEquals(-1F, info.GetGameControllerAxisMinArray()[MotionEvent.AXIS_X], 0F);
        assertEquals(1F, info.GetGameControllerAxisMaxArray()[MotionEvent.AXIS_X], 0F);
        assertEquals(0.1F, info.GetGameControllerAxisFlatArray()[MotionEvent.AXIS_X], 0F);
        assertEquals(0.01F, info.GetGameControllerAxisFuzzArray()[MotionEvent.AXIS_X], 0F);
        // Axis 35 takes its max of 255 from the gamepad-only range.
        assertEquals(255F, info.GetGameControllerAxisMaxArray()[35], 0F);
        // The AXIS_Y slot keeps its initial 0 because its only range was skipped.
        assertEquals(0F, info.GetGameControllerAxisMaxArray()[MotionEvent.AXIS_Y], 0F);
    }
}
