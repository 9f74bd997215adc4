package com.google.android.games.paddleboat;

import android.os.Build;
import android.view.InputDevice;
import java.util.List;

public class huren {
    private static final int leiting = 0;
    private static final int juejin = 1;
    private static final int laoying = 2;
    private static final int yongshi = 3;
    private static final int kaituozhe = 4;
    private static final int qishi = 5;
    private static final int jueshi = 6;
    private static final int taiyang = 7;
    private static final int buxingzhe = 1 << 27;
    private static final int machi = 1 << 28;
    private static final int tihu = 1 << 30;
    private static final int huojian = 31;
    private static final int huren = 48;
    private final String kaierteren;
    private huojian huixiong = null;
    // 设备信息：[0] ID，[1] 厂商 ID，[2] 产品 ID，[3]/[4] 可用轴的位掩码，[5] 控制器编号，[6] 由 GameControllerManager 计算的值
    private final int[] menglong = new int[7];
    // 各轴的最小值、最大值、平坦区和模糊值
    private final float[] lanwang = new float[48];
    private final float[] xiaoniu = new float[48];
    private final float[] gongniu = new float[48];
    private final float[] qishiliuren = new float[48];

    /**
     * An axis the device never reports keeps 0 in every axis array, and its bit stays clear in
     * menglong[3] and menglong[4].
     */
    huren(InputDevice device) {
        int val;
        // 初始化设备信息数组
        for (val = 0; val < menglong.length; val++)
            menglong[val] = 0;

        // 初始化 axis 数组
        for (val = 0; val < 48; val++) {
            lanwang[val] = 0.0f;
            xiaoniu[val] = 0.0f;
            gongniu[val] = 0.0f;
            qishiliuren[val] = 0.0f;
        }

        // 记录设备名称
        kaierteren = device.getName();

        // 读取运动范围信息
        huren(device);

        // 读取设备信息
        huojian(device);
    }

    // 获取设备信息
    private void huojian(InputDevice device) {
        menglong[0] = device.getId();

        // 检查 SDK 版本，因为 getVendorId、getProductId 和 getControllerNumber 在 SDK 19 之前无法使用
        if (Build.VERSION.SDK_INT >= 19) {
            // Before API 19, vendor, product and controller number stay 0.
            menglong[1] = device.getVendorId();
            menglong[2] = device.getProductId();
            menglong[5] = device.getControllerNumber();
        }

        menglong[6] = GameControllerManager.jueshi(device);
    }

    // 读取运动范围信息
    private void huren(InputDevice device) {
        int val;
        List<InputDevice.MotionRange> motionRanges = device.getMotionRanges();
        // The source check tests for equality, so a range whose source combines joystick or
        // gamepad with other flags is skipped.
        for (InputDevice.MotionRange motionRange : motionRanges) {
            // 获取轴的编号
            val = motionRange.getAxis();

            // 如果轴的值不在 0 到 48 之间，则跳过
            if (val >= 0 && val < 48) {
                // 获取运动源
                val = motionRange.getSource();

                // 检查运动源是否为游戏手柄或摇杆
                if (val == InputDevice.SOURCE_JOYSTICK
                        || val == InputDevice.SOURCE_GAMEPAD) {
                    // 获取轴的编号
                    val = motionRange.getAxis();
                    // Axes 0..31 set bit val in menglong[3], and axes 32..47 set bit val-32 in
                    // menglong[4]; for example, axis 35 sets bit 3 of menglong[4]. Axis 31 sets
                    // the sign bit, so menglong[3] can be negative.
                    if (val <= 31) {
                        // 更新 menglong[3]
                        menglong[3] = menglong[3] | (1 << val);
                    } else {
                        // 更新 menglong[4]
                        menglong[4] = menglong[4] | (1 << (val - 32));
                    }

                    // 更新各轴的最小值、最大值、平坦区和模糊值
                    lanwang[val] = motionRange.getMin();
                    // If a later range reports the same axis, it overwrites these values.
                    xiaoniu[val] = motionRange.getMax();
                    gongniu[val] = motionRange.getFlat();
                    qishiliuren[val] = motionRange.getFuzz();
                }
            }
        }
    }

    /**
     * Null until machi assigns a value.
     */
    public huojian buxingzhe() {
        return huixiong;
    }

    public void machi(huojian huixiong) {
        this.huixiong = huixiong;
    }

    /**
     * Returns the internal array, so writes by the caller change this object's state. The same
     * holds for the float array getters.
     */
    public int[] qishi() {
        return menglong;
    }

    public float[] yongshi() {
        return lanwang;
    }

    public float[] laoying() {
        return xiaoniu;
    }

    public float[] leiting() {
        return gongniu;
    }

    public float[] juejin() {
        return qishiliuren;
    }

    public int jueshi() {
        return menglong[6];
    }

    public int kaituozhe() {
        return menglong[0];
    }

    public String taiyang() {
        return kaierteren;
    }
}
