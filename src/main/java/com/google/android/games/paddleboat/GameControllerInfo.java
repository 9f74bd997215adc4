/*
 * Takes a snapshot of one Android input device for game-controller use: its name, a seven-int info
 * array, and four float arrays holding each axis's range, indexed by axis number. The constructor
 * zeroes the arrays. It then runs enumerateAxes, which fills the axis masks and ranges from the
 * device's motion ranges, and then enumerateInfoArray, which fills the ids and the flags that
 * GameControllerManager computes. The two write disjoint slots, so their order does not change the
 * result. Values are read once at construction, so later changes to the device do not show. The
 * listener slot is only stored and returned.
 */
package com.google.android.games.paddleboat;

import android.os.Build;
import android.view.InputDevice;
import java.util.List;

public class GameControllerInfo {
    private static final int DEVICEINFO_INDEX_DEVICEID = 0;
    private static final int DEVICEINFO_INDEX_VENDORID = 1;
    private static final int DEVICEINFO_INDEX_PRODUCTID = 2;
    private static final int DEVICEINFO_INDEX_AXISBITS_LOW = 3;
    private static final int DEVICEINFO_INDEX_AXISBITS_HIGH = 4;
    private static final int DEVICEINFO_INDEX_CONTROLLERNUMBER = 5;
    private static final int DEVICEINFO_INDEX_DEVICEFLAGS = 6;
    private static final int DEVICEINFO_ARRAY_SIZE = 7;
    private static final int DEVICEFLAG_VIBRATION = 1 << 27;
    private static final int DEVICEFLAG_VIBRATION_DUAL_MOTOR = 1 << 28;
    private static final int DEVICEFLAG_VIRTUAL_MOUSE = 1 << 30;
    /**
     * Inclusive bound for the low mask word, compared with <=, so axes 0 through 31 fill all 32
     * bits of deviceInfo[3].
     */
    private static final int AXIS_COUNT_LOW = 31;
    /**
     * Size of every axis array and the exclusive bound on accepted axis numbers. Axes 32 to 47
     * need only the low 16 bits of deviceInfo[4], so its top 16 bits always stay clear.
     */
    private static final int MAX_AXIS_COUNT = 48;
    /**
     * Copied from device.getName() once, in the constructor.
     */
    private final String deviceName;
    private GameControllerListener listener = null;
    // 设备信息：[0] ID，[1] 厂商 ID，[2] 产品 ID，[3]/[4] 可用轴的位掩码，[5] 控制器编号，[6] 由 GameControllerManager 计算的值
    private final int[] deviceInfo = new int[DEVICEINFO_ARRAY_SIZE];
    // 各轴的最小值、最大值、平坦区和模糊值
    private final float[] axisMin = new float[MAX_AXIS_COUNT];
    private final float[] axisMax = new float[MAX_AXIS_COUNT];
    private final float[] axisFlat = new float[MAX_AXIS_COUNT];
    private final float[] axisFuzz = new float[MAX_AXIS_COUNT];

    /**
     * An axis the device never reports keeps 0 in every axis array, and its bit stays clear in
     * deviceInfo[3] and deviceInfo[4].
     */
    GameControllerInfo(InputDevice device) {
        int val;
        // 初始化设备信息数组
        for (val = 0; val < deviceInfo.length; val++)
            deviceInfo[val] = 0;

        // 初始化 axis 数组
        for (val = 0; val < MAX_AXIS_COUNT; val++) {
            axisMin[val] = 0.0f;
            axisMax[val] = 0.0f;
            axisFlat[val] = 0.0f;
            axisFuzz[val] = 0.0f;
        }

        // 记录设备名称
        deviceName = device.getName();

        // 读取运动范围信息
        enumerateAxes(device);

        // 读取设备信息
        enumerateInfoArray(device);
    }

    // 获取设备信息
    private void enumerateInfoArray(InputDevice device) {
        // Unlike the vendor, product and controller number below, the id is read on every API
        // level.
        deviceInfo[DEVICEINFO_INDEX_DEVICEID] = device.getId();

        // 检查 SDK 版本，因为 getVendorId、getProductId 和 getControllerNumber 在 SDK 19 之前无法使用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Before API 19, vendor, product and controller number stay 0.
            deviceInfo[DEVICEINFO_INDEX_VENDORID] = device.getVendorId();
            deviceInfo[DEVICEINFO_INDEX_PRODUCTID] = device.getProductId();
            deviceInfo[DEVICEINFO_INDEX_CONTROLLERNUMBER] = device.getControllerNumber();
        }

        // The only slot not read straight from InputDevice. Whatever bits the manager returns are
        // stored unchanged and later returned by GetGameControllerFlags.
        deviceInfo[DEVICEINFO_INDEX_DEVICEFLAGS] = GameControllerManager.getControllerFlagsForDevice(device);
    }

    // 读取运动范围信息
    private void enumerateAxes(InputDevice device) {
        // val holds the axis, then the range's source, then the axis again, which is why getAxis
        // is called twice for each range.
        int val;
        // With an empty list, no mask bit is set and every axis slot stays 0.
        List<InputDevice.MotionRange> motionRanges = device.getMotionRanges();
        // The source check tests for equality, so a range whose source combines joystick or
        // gamepad with other flags is skipped.
        for (InputDevice.MotionRange motionRange : motionRanges) {
            // 获取轴的编号
            val = motionRange.getAxis();

            // 如果轴的值不在 0 到 48 之间，则跳过
            if (val >= 0 && val < MAX_AXIS_COUNT) {
                // 获取运动源
                val = motionRange.getSource();

                // 检查运动源是否为游戏手柄或摇杆
                if (val == InputDevice.SOURCE_JOYSTICK
                        || val == InputDevice.SOURCE_GAMEPAD) {
                    // 获取轴的编号
                    val = motionRange.getAxis();
                    // Axes 0..31 set bit val in deviceInfo[3], and axes 32..47 set bit val-32 in
                    // deviceInfo[4]; for example, axis 35 sets bit 3 of deviceInfo[4]. Axis 31 sets
                    // the sign bit, so deviceInfo[3] can be negative.
                    if (val <= AXIS_COUNT_LOW) {
                        // 更新 deviceInfo[3]
                        deviceInfo[DEVICEINFO_INDEX_AXISBITS_LOW] = deviceInfo[DEVICEINFO_INDEX_AXISBITS_LOW] | (1 << val);
                    } else {
                        // 更新 deviceInfo[4]
                        deviceInfo[DEVICEINFO_INDEX_AXISBITS_HIGH] = deviceInfo[DEVICEINFO_INDEX_AXISBITS_HIGH] | (1 << (val - 32));
                    }

                    // 更新各轴的最小值、最大值、平坦区和模糊值
                    axisMin[val] = motionRange.getMin();
                    // If a later range reports the same axis, it overwrites these values.
                    axisMax[val] = motionRange.getMax();
                    // Flat and fuzz are copied as reported; no dead zone or filtering is applied
                    // here.
                    axisFlat[val] = motionRange.getFlat();
                    axisFuzz[val] = motionRange.getFuzz();
                }
            }
        }
    }

    /**
     * Null until SetListener assigns a value.
     */
    public GameControllerListener GetListener() {
        return listener;
    }

    /**
     * Passing null puts the object back in its initial no-listener state.
     */
    public void SetListener(GameControllerListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the internal array, so writes by the caller change this object's state. The same
     * holds for the float array getters.
     */
    public int[] GetGameControllerDeviceInfoArray() {
        return deviceInfo;
    }

    /**
     * Each float array has 48 slots indexed by axis number. Slot n holds reported values only when
     * bit n is set in deviceInfo[3] (n up to 31) or bit n-32 in deviceInfo[4].
     */
    public float[] GetGameControllerAxisMinArray() {
        return axisMin;
    }

    public float[] GetGameControllerAxisMaxArray() {
        return axisMax;
    }

    public float[] GetGameControllerAxisFlatArray() {
        return axisFlat;
    }

    public float[] GetGameControllerAxisFuzzArray() {
        return axisFuzz;
    }

    /**
     * Same value as reading index 6 of the info array.
     */
    public int GetGameControllerFlags() {
        return deviceInfo[DEVICEINFO_INDEX_DEVICEFLAGS];
    }

    public int GetGameControllerDeviceId() {
        return deviceInfo[DEVICEINFO_INDEX_DEVICEID];
    }

    /**
     * The name as read at construction, not re-read from the device.
     */
    public String GetGameControllerNameString() {
        return deviceName;
    }
}
