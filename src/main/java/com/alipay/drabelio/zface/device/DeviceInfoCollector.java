package com.alipay.drabelio.zface.device;

import android.Manifest;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.provider.Settings.Secure;
import android.telephony.CellInfo;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import androidx.core.app.ActivityCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Gathers app, build, CPU, SIM, hardware, Wi-Fi, battery and security attributes into infoValues,
 * then pairs each key listed in a fixed confidence table with its value. The report is built once
 * and cached for the life of the instance.
 */
public class DeviceInfoCollector {

    private static DeviceInfoCollector instance;

    private Context context;
    private HashMap<String, String> infoValues = new HashMap<>();
    private HashMap<String, String> confidences = new HashMap<>();

    private HashMap<String, HashMap<String, String>> result = new HashMap<>();

    private DeviceInfoCollector(Context context) {
        this.context = context;
    }

    /**
     * Returns null for a null context. If the context does not equal the cached one, the old
     * instance's context is cleared and a fresh instance replaces it, so its cached report is
     * dropped and collection runs again.
     */
    public static DeviceInfoCollector getInstance(Context context) {
        if (context == null) {
            return null;
        }
        if (instance == null || !context.equals(instance.context)) {
            if (instance != null) {
                releaseContext();
            }
            instance = new DeviceInfoCollector(context);
        }
        return instance;
    }

    /**
     * Only the held context is cleared; the instance and its collected maps stay. The next
     * getInstance call with a non-null context replaces it, because equals(null) is false for that
     * context.
     */
    public static void releaseContext() {
        if (instance != null) {
            instance.context = null;
        }
    }

    /**
     * Each stage runs only while its map is empty. If collection yields no values at all, it
     * reruns on the next call. Keys missing from the confidence table never reach the report.
     */
    public HashMap<String, HashMap<String, String>> getReport() {
        if (infoValues.isEmpty()) {
            collectAllInfo();
        }
        if (confidences.isEmpty()) {
            initRiskKeys();
        }
        if (result.isEmpty()) {
            result = buildResult();
        }
        return result;
    }

    /**
     * Each collector has its own try so one failure does not stop the rest. Values put before the
     * exception stay in the map, and the keys after it are left out.
     */
    private void collectAllInfo() {
        try {
            collectAppInfo(infoValues);
        } catch (Exception e) {
            e.getStackTrace();
        }
        try {
            collectBuildInfo(infoValues);
        } catch (Exception e) {
            e.getStackTrace();
        }

        try {
            collectCpuInfo(infoValues);
        } catch (Exception e) {
            e.getStackTrace();
        }
        try {
            collectSimInfo(infoValues);
        } catch (Exception e) {
            e.getStackTrace();
        }
        try {
            collectHardwareInfo(infoValues);
        } catch (Exception e) {
            e.getStackTrace();
        }
        try {
            collectWifiInfo(infoValues);
        } catch (Exception e) {
            e.getStackTrace();
        }
        try {
            collectBatteryInfo(infoValues);
        } catch (Exception e) {
            e.getStackTrace();
        }
        try {
            collectTimeInfo(infoValues);
        } catch (Exception e) {
            e.getStackTrace();
        }
        try {
            collectSecurityInfo(infoValues);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Throws if the app's own package lookup fails. Nothing after that point is recorded then,
     * although app_package is already set.
     */
    private void collectAppInfo(HashMap<String, String> map) throws NameNotFoundException {
        String appPackage = context.getPackageName();
        map.put("app_package", appPackage);
        PackageManager pm = context.getPackageManager();
        String appName = (String) pm.getApplicationLabel(pm.getApplicationInfo(appPackage, 0));
        map.put("app_name", appName);
        PackageInfo packageInfo = pm.getPackageInfo(appPackage, 0);
        // Version code and name joined by "&", e.g. code 123 and name "1.2.3" give "123&1.2.3".
        String appVersion = packageInfo.versionCode + "&" + packageInfo.versionName;
        map.put("app_version", appVersion);
        map.put("risk_version", String.valueOf(VERSION.SDK_INT));
        // app process name
        String processName = "";
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            // Matches our own pid among the running processes. The value stays "" when no entry
            // matches.
            for (RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                if (processInfo.pid == pid) {
                    processName = processInfo.processName;
                    break;
                }
            }
        }
        map.put("app_process_name", processName);
        // app signature md5
        try {
            PackageInfo packageinfo = pm.getPackageInfo(appPackage, PackageManager.GET_SIGNATURES);
            // Only the first signature is hashed.
            byte[] cert = packageinfo.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] publicKey = md.digest(cert);
            StringBuilder hexString = new StringBuilder();
            // Zero-pads single hex digits, so byte 0x0A becomes "0a", not "a". The 16-byte MD5
            // always gives 32 characters.
            for (byte aPublicKey : publicKey) {
                String tmp = Integer.toHexString(0xFF & aPublicKey);
                if (tmp.length() == 1)
                    hexString.append("0");
                hexString.append(tmp);
            }
            String mdValue = hexString.toString();
            map.put("app_sign_md5", mdValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // boot time
        long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        map.put("boot_time", new Date(bootTime).toString());

        map.put("usb_state", getUsbState());

        map.put("app_ver_code", String.valueOf(packageInfo.versionCode));

        map.put("app_first_install_time", new Date(packageInfo.firstInstallTime).toString());

        map.put("app_last_update_time", new Date(packageInfo.lastUpdateTime).toString());

        // Stays -1 if the lookup fails. -1 has every bit set, so getIntentFlagName then returns
        // its first name.
        int flags = -1;
        try {
            ApplicationInfo packageInfo1 = pm.getApplicationInfo(appPackage, PackageManager.GET_META_DATA);
            flags = packageInfo1.flags;
        } catch (NameNotFoundException e) {
            e.getStackTrace();
        }
        map.put("apk_flags", getIntentFlagName(flags));

        map.put("apk_isUserAMonkey", String.valueOf(ActivityManager.isUserAMonkey()));

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasksList = null;
        String acModel = "";
        if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            if (activityManager != null)
                tasksList = activityManager.getAppTasks();
            if (tasksList != null) {
                for (ActivityManager.AppTask task : tasksList) {
                    String pmInfo = task.getTaskInfo().toString();

                    // Starts one character past "baseIntent=Intent", skipping the space, and ends
                    // just after the next "}". E.g. "baseIntent=Intent { act=X }" yields "{ act=X
                    // }". With several tasks, the last one wins.
                    int startFlag = "baseIntent=Intent" .length() + pmInfo.indexOf("baseIntent=Intent") + 1;
                    int endFlag = pmInfo.indexOf("}", startFlag) + 1;
                    acModel = pmInfo.substring(startFlag, endFlag);
                }
            }
            map.put("apk_launcher", acModel);
        }

    }

    private void collectBuildInfo(HashMap<String, String> map) {
        map.put("build_version_release", Build.VERSION.RELEASE);
        // Present only on M and later. Below that the key is absent and the report shows "".
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            map.put("build_version_security_patch", Build.VERSION.SECURITY_PATCH);
        }
        map.put("build_fingerprint", Build.FINGERPRINT);
        map.put("build_hardware", Build.HARDWARE);
        map.put("build_host", Build.HOST);
        map.put("build_time", String.valueOf(Build.TIME));
        map.put("build_device", Build.DEVICE);
        map.put("build_model", Build.MODEL);
        map.put("build_brand", Build.BRAND);
        map.put("build_product", Build.PRODUCT);
        // Each ABI is followed by a space, e.g. "arm64-v8a armeabi-v7a ", so the value has a
        // trailing space. It is empty below Lollipop.
        StringBuilder supportAbis = new StringBuilder();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            for (String abi : Build.SUPPORTED_ABIS) {
                supportAbis.append(abi).append(" ");
            }
        }
        map.put("build_cpu_abis", supportAbis.toString());
        map.put("build_display", Build.DISPLAY);
        map.put("build_id", Build.ID);
        map.put("build_manufacturer", Build.MANUFACTURER);
        map.put("build_board", Build.BOARD);
        map.put("build_bootloader", Build.BOOTLOADER);
        map.put("build_radio", Build.getRadioVersion());
        map.put("build_tags", Build.TAGS);
        map.put("build_user", Build.USER);
    }

    private void collectCpuInfo(HashMap<String, String> map) {
        int cores = Runtime.getRuntime().availableProcessors();
        map.put("cores", String.valueOf(cores));

        StringBuilder cpuFlags = new StringBuilder();
        StringBuilder cpuFeatures = new StringBuilder();
        String line;
        String cpuVendorId = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/cpuinfo"));
            while ((line = reader.readLine()) != null) {
                // Any line containing "Hardware" sets the vendor id, and the last such line wins.
                // A matching line without a colon throws out of this method, leaving only "cores"
                // recorded.
                if (line.contains("Hardware")) {
                    cpuVendorId = line.split(":")[1].trim();
                }

                // Every "flags" or "Features" line is appended with no separator. If the file
                // repeats them per core, their texts run together.
                if (line.startsWith("flags")) {
                    int index = line.indexOf(":");
                    cpuFlags.append(line.substring(index + 1).trim());
                } else if (line.startsWith("Features")) {
                    int index = line.indexOf(":");
                    cpuFeatures.append(line.substring(index + 1).trim());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        map.put("features", cpuFeatures.toString());
        map.put("flags", cpuFlags.toString());
        map.put("hardware", Build.HARDWARE);
        // Reads cpu0 only. readFirstLine yields a fixed message string instead of a number when a
        // file is missing or unreadable.
        String cpufreq = "/sys/devices/system/cpu/cpu0/cpufreq/";
        String key = "scaling_cur_freq";
        map.put("cur_freq", readFirstLine(cpufreq + key));
        key = "cpuinfo_max_freq";
        map.put("max_freq", readFirstLine(cpufreq + key));
        key = "cpuinfo_min_freq";
        map.put("min_freq", readFirstLine(cpufreq + key));
        map.put("module_name",getChipName());
        map.put("processor", Build.MODEL);
        map.put("vender_id", cpuVendorId);
        map.put("ctemp", readFirstLine("/sys/class/thermal/thermal_zone0/temp"));
        map.put("cpresent", String.valueOf(new File("/proc/cpuinfo").exists()));
    }

    private void collectSimInfo(HashMap<String, String> map) {
        TelephonyManager tel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP_MR1) {
            SubscriptionManager manager = (SubscriptionManager) context
                    .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            if (manager != null) {
                List<SubscriptionInfo> subscriptionInfoList = new ArrayList<>();
                if (ActivityCompat.checkSelfPermission(
                        context, Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED) {
                    subscriptionInfoList = manager.getActiveSubscriptionInfoList();
                }

                // Always two slots. An empty slot gets explicit null values so its keys exist, and
                // buildResult turns null into "".
                for (int i = 0; i < 2; i++) {
                    if (subscriptionInfoList != null && i < subscriptionInfoList.size()) {
                        String operator = subscriptionInfoList.get(i).getCarrierName().toString();
                        String subscriberId = String.valueOf(subscriptionInfoList.get(i).getSubscriptionId());
                        String serial = subscriptionInfoList.get(i).getIccId();

                        map.put("operator" + (i + 1), operator);
                        map.put("subscriberId" + (i + 1), subscriberId);
                        map.put("simSerialNumber" + (i + 1), serial);

                        // The subscription id goes through its string form and back to an int for
                        // the per-subscription TelephonyManager.
                        int subscriptionId = Integer.parseInt(subscriberId);
                        int networkType = 0;
                        if (VERSION.SDK_INT >= VERSION_CODES.N && tel != null) {
                            networkType = tel.createForSubscriptionId(subscriptionId).getNetworkType();
                        }
                        map.put("netType" + (i + 1), String.valueOf(networkType));
                    } else {
                        map.put("operator" + (i + 1), null);
                        map.put("subscriberId" + (i + 1), null);
                        map.put("simSerialNumber" + (i + 1), null);
                        map.put("netType" + (i + 1), null);
                    }

                    // getImei(int) is looked up by reflection with the slot index. It runs even
                    // when the slot has no subscription, and any failure leaves the value null.
                    String deviceId = null;
                    try {
                        Method method = null;
                        if (tel != null) {
                            method = tel.getClass().getMethod("getImei", int.class);
                        }

                        if (method != null) {
                            deviceId = (String) method.invoke(tel, i);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    map.put("device_id" + (i + 1), deviceId);
                }
            }
        }

        String android_id = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
        map.put("aid_android_id", android_id);

        String serial = Build.SERIAL;
        map.put("sid_build_serial", serial);

        if (tel != null) {
            map.put("sim_card_state", String.valueOf(tel.getSimState()));
            map.put("network_country_iso", tel.getNetworkCountryIso());
            map.put("network_operator", tel.getNetworkOperator());
            map.put("network_operator_name", tel.getNetworkOperatorName());
            map.put("country_code", tel.getSimCountryIso());
            map.put("sim_operator", tel.getSimOperator());
            map.put("sim_operator_name", tel.getSimOperatorName());
        }
    }

    private void collectHardwareInfo(HashMap<String, String> map) {
        TelephonyManager tel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        Typeface customTf = Typeface.defaultFromStyle(Typeface.NORMAL);
        map.put("font_hash", String.valueOf(customTf.hashCode()));

        String str = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
        map.put("uuid", str);

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo configInfo = null;
        if (activityManager != null)
            configInfo = activityManager.getDeviceConfigurationInfo();
        int glesVersion = 0;
        if (configInfo != null)
            glesVersion = configInfo.reqGlEsVersion;
        map.put("gles", String.valueOf(glesVersion));

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        if (activityManager != null)
            activityManager.getMemoryInfo(memoryInfo);
        long ramSize = memoryInfo.totalMem;
        long romSize = 0;
        long sdcardSize = 0;

        File rom = Environment.getDataDirectory();
        StatFs romStat = new StatFs(rom.getAbsolutePath());
        // Stays 0 below JELLY_BEAN_MR2.
        if (VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN_MR2) {
            long blockSize = romStat.getBlockSizeLong();
            long totalBlocks = romStat.getBlockCountLong();
            romSize = blockSize * totalBlocks;
        }

        File sdcard = Environment.getExternalStorageDirectory();
        StatFs sdcardStat = new StatFs(sdcard.getAbsolutePath());
        if (VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN_MR2) {
            long totalBlocks = sdcardStat.getBlockCountLong();
            long blockSize = sdcardStat.getBlockSizeLong();
            sdcardSize = totalBlocks * blockSize;
        }

        // One combined byte count. E.g. 4 GiB RAM plus 64 GiB data plus 64 GiB external storage is
        // 141,733,920,768.
        map.put("ram_rom_sdcard", String.valueOf(ramSize + romSize + sdcardSize));

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        String screenSize = dm.widthPixels + " " + dm.heightPixels;
        map.put("screen_size", screenSize);

        // -1 when the setting cannot be read.
        int displayBrightness = Settings.System.getInt(
                context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1);
        map.put("screen_brightness", String.valueOf(displayBrightness));

        PowerManager mPowerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = false;
        if (VERSION.SDK_INT >= VERSION_CODES.KITKAT_WATCH && null != mPowerManager) {
            isScreenOn = mPowerManager.isInteractive();

        }
        map.put("screen_on", String.valueOf(isScreenOn));

        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> deviceSensors = null;
        if (manager != null) {
            deviceSensors = manager.getSensorList(Sensor.TYPE_ALL);
        }
        if (deviceSensors != null) {
            map.put("sensor_name_list", deviceSensors.toString());
        }

        //gps info
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        String bestProvider = null;
        if (locationManager != null)
            bestProvider = locationManager.getBestProvider(criteria, false);
        // Both fine and coarse location must be granted. Otherwise both location keys read "NO
        // PERMISSIONS".
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location location = locationManager.getLastKnownLocation(bestProvider);
            map.put("gps_info", location != null ? location.getLatitude() + " " + location.getLongitude() : "");
            //base station
            if (VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN_MR1) {
                // Only the first cell entry is kept, and "" is stored when there are none.
                List<CellInfo> cells = tel.getAllCellInfo();
                String cellId = cells != null && cells.size() != 0 ? cells.get(0).toString() : "";
                map.put("base_station_info", cellId);
            }
        } else {
            map.put("gps_info", "NO PERMISSIONS");
            map.put("base_station_info", "NO PERMISSIONS");
        }
    }

    private void collectWifiInfo(HashMap<String, String> map) {
        WifiManager wf = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        String proxyHost = System.getProperty("http.proxyHost");
        String proxyPort = System.getProperty("http.proxyPort");
        // These are the JVM proxy settings, not the device's address. They are null when no proxy
        // is set.
        map.put("ip", proxyHost);
        map.put("port", proxyPort);
        List<String> macList = new ArrayList<>();
        // The Wi-Fi keys are only written with ACCESS_WIFI_STATE. Without it they are absent and
        // report "".
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            List<ScanResult> scanResults = wf.getScanResults();
            for (ScanResult scanResult : scanResults) {
                macList.add(scanResult.BSSID);
            }
            map.put("macList", macList.toString());
            WifiInfo info = wf.getConnectionInfo();
            map.put("wifiMac", info.getMacAddress());
            map.put("wifiSSID", info.getSSID());
            map.put("wifiBSSID", info.getBSSID());
            map.put("wifiIp", formatIpAddress(info.getIpAddress()));
        }
        map.put("http_agent", System.getProperty("http.agent"));
    }

    private String formatIpAddress(int ipInt) {
        return (ipInt & 0xFF) + "." +
                ((ipInt >> 8) & 0xFF) + "." +
                ((ipInt >> 16) & 0xFF) + "." +
                (ipInt >> 24 & 0xFF);
    }

    private void collectBatteryInfo(HashMap<String, String> map) {
        BatteryManager mBatteryManager = null;
        if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            mBatteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // A null receiver returns the last sticky battery intent without registering anything.
        Intent batteryIntent = context.registerReceiver(null, filter);
        int temp = 0;
        int voltage = 0;
        int batteryHealth = 0;
        int batteryStatusIndex = 0;
        if (batteryIntent != null) {
            temp = batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            voltage = batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
            batteryHealth = batteryIntent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
        }

        boolean isBatteryPresent = false;
        if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP)
            if (mBatteryManager != null) {
                // Present is inferred from a non-zero capacity reading.
                isBatteryPresent = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) != 0;
            }

        // The index is the platform status code (1 unknown up to 5 full), and slot 0 is a filler.
        // The status is only read on O and later, so from Lollipop to N it stays 0 and maps to the
        // filler. Below Lollipop the key is absent.
        String[] BATTERY_STATUS_ARRY = {
                "BATTERY_STATUS_NO_FIND", "BATTERY_STATUS_UNKNOWN",
                "BATTERY_STATUS_CHARGING", "BATTERY_STATUS_DISCHARGING",
                "BATTERY_STATUS_NOT_CHARGING", "BATTERY_STATUS_FULL"};
        if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            if (VERSION.SDK_INT >= VERSION_CODES.O) {
                if (mBatteryManager != null) {
                    batteryStatusIndex = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS);
                }
            }
            if (batteryStatusIndex < BATTERY_STATUS_ARRY.length && batteryStatusIndex >= 0) {
                map.put("battery_status", BATTERY_STATUS_ARRY[batteryStatusIndex]);
            } else {
                map.put("battery_status", "BATTERY_HEALTH_CROSS_BORDER");
            }
        }

        String mTechnology = null;
        int batteryPluggedIndex = 0;
        if (batteryIntent != null) {
            batteryPluggedIndex = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            mTechnology = batteryIntent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        }
        // The index is the plugged code: 1 AC, 2 USB, 4 wireless, and slot 3 is filler. Unplugged
        // (0) maps to slot 0. A missing extra (-1) or a code of 5 or more gets the out-of-range
        // label.
        String[] BATTERY_PLUGGED_SOURCE_ARRY = {
                "BATTERY_STATUS_NO_FIND", "BATTERY_PLUGGED_AC",
                "BATTERY_PLUGGED_USB", "BATTERY_STATUS_NO_FIND",
                "BATTERY_PLUGGED_WIRELESS"};
        // The index is the platform health code 1 to 7. Slot 0 covers the default used when no
        // battery intent exists.
        String[] BATTERY_HEALTH_ARRY = {
                "BATTERY_HEALTH_NO_FIND", "BATTERY_HEALTH_UNKNOWN",
                "BATTERY_HEALTH_GOOD", "BATTERY_HEALTH_OVERHEAT", "BATTERY_HEALTH_DEAD",
                "BATTERY_HEALTH_OVER_VOLTAGE", "BATTERY_HEALTH_UNSPECIFIED_FAILURE",
                "BATTERY_HEALTH_COLD"};
        if (batteryHealth < BATTERY_HEALTH_ARRY.length && batteryHealth >= 0) {
            map.put("battery_health", BATTERY_HEALTH_ARRY[batteryHealth]);
        } else {
            map.put("battery_health", "BATTERY_HEALTH_CROSS_BORDER");
        }
        map.put("battery_present", String.valueOf(isBatteryPresent));
        // Raw level and scale. Level 45 on scale 100 means 45 %. Each is -1 when the extra is
        // missing and 0 when there is no battery intent.
        map.put("battery_level", String.valueOf(batteryIntent != null ? (batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)) : 0));
        map.put("battery_scale", String.valueOf(batteryIntent != null ? batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : 0));
        if (batteryPluggedIndex < BATTERY_PLUGGED_SOURCE_ARRY.length && batteryPluggedIndex >= 0) {
            map.put("battery_plugged", BATTERY_PLUGGED_SOURCE_ARRY[batteryPluggedIndex]);
        } else {
            map.put("battery_plugged", "BATTERY_HEALTH_CROSS_BORDER");
        }
        map.put("battery_voltage", String.valueOf(voltage));
        // The platform reports temperature in tenths of a degree Celsius, so 285 means 28.5 °C.
        map.put("battery_template", String.valueOf(temp));
        map.put("battery_technology", mTechnology);
    }

    private void collectTimeInfo(HashMap<String, String> map) {
        // Always null, so the report shows "".
        String ntpTime = null;
        map.put("createTime", ntpTime);
    }

    /**
     * Returns the trimmed first line, or "File Not Found", "Permission Denied" or "N/A" on
     * failure. An empty file makes readLine return null and trim throw, and that escapes this
     * method.
     */
    private static String readFirstLine(String path) {
        String output = null;
        try {
            FileReader fileReader = new FileReader(path);
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            output = bufferedReader.readLine();
            bufferedReader.close();
            output = output.trim();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            output = "File Not Found";
        } catch (SecurityException e) {
            e.printStackTrace();
            output = "Permission Denied";
        } catch (IOException e) {
            e.printStackTrace();
            output = "N/A";
        }
        return output;
    }
    private String getChipName()  {
        String chipName = null;
        try{
            // Calls the static get method by reflection, so the receiver argument is ignored. Any
            // failure yields a fixed message instead of null.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method m = c.getMethod("get", String.class);
            chipName =  (String)m.invoke(c, "ro.hardware.chipname");
        }catch (Exception e){
            e.printStackTrace();
            chipName = "Error accessing system properties";
        }
        return chipName;
    }
    private String getUsbState(){
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int usbState = 0;
        if(batteryStatus!=null) {
             usbState = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        }
        // Based on battery status, not plug type: charging or full counts as connected.
        boolean isUsbConnected = (usbState == BatteryManager.BATTERY_STATUS_CHARGING) ||
                (usbState == BatteryManager.BATTERY_STATUS_FULL);
        if (isUsbConnected){
            return "USB_CONNECTED";
        }else {
            return "USB_DISCONNECTED";
        }
    }

    private void collectSecurityInfo(HashMap<String, String> map) {

        // Always "false".
        map.put("isDebug", String.valueOf(false));
        String proxyHost = System.getProperty("http.proxyHost");
        map.put("isProxy", String.valueOf(proxyHost != null));
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService( Context.CONNECTIVITY_SERVICE);
        NetworkInfo info=null;
        if (cm != null) {
            info = cm.getActiveNetworkInfo();
        }
        // Only the active network's type is checked.
        boolean isVpn = info != null && info.getType() == ConnectivityManager.TYPE_VPN;
        map.put("isVpn", String.valueOf(isVpn));
        boolean isApkDebuggable = false;
        if (VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN_MR1) {
            // True exactly when the setting reads 1, and a missing setting counts as 0. Below
            // JELLY_BEAN_MR1 it stays false.
            int enabled = Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Global.DEVELOPMENT_SETTINGS_ENABLED , 0);
            if (enabled == 1) {
                isApkDebuggable = true;
            } else {
                isApkDebuggable = false;
            }
        }
        map.put("isApkDebuggable", String.valueOf(isApkDebuggable));
    }

    /**
     * Shape: key → {"content": value or "", "confidence": digit string}. Only keys from the
     * confidence table appear.
     */
    private HashMap<String, HashMap<String, String>> buildResult() {

        HashMap<String, HashMap<String, String>> result = new HashMap<>();
        if ((confidences == null) || confidences.isEmpty())
            return result;

        for (String key : confidences.keySet()) {
            HashMap<String, String> temp = new HashMap<>();
            String content = infoValues.get(key);
            if (content == null)
                content = "";

            temp.put("content", content);
            temp.put("confidence", confidences.get(key));

            result.put(key, temp);
        }

        return result;
    }

    /**
     * Confidence values are the strings "1" to "3". Many keys here are never collected by this
     * class, so their content is always "".
     */
    private void initRiskKeys() {
        // each entry is "key|confidence"
        String[] confidenceTable_1 = {
                "app_package|3","app_name|3","app_version|3",
                "risk_version|3","app_process_name|3","app_sign_md5|3",

                "build_version_release|3","build_version_security_patch|3","build_fingerprint|3",
                "build_hardware|3","build_host|3","build_time|3",
                "build_device|3","build_model|1","build_brand|1",
                "build_product|3","build_cpu_abis|3","build_display|3",
                "build_id|3","build_manufacturer|3","build_board|3",
                "build_bootloader|3","build_radio|3","build_tags|3",
                "build_user|3",

                "cores|3","features|1","flags|1",
                "hardware|3","cur_freq|1","max_freq|1",
                "min_freq|1","module_name|1","processor|3",
                "vender_id|1","ctemp|1","cpresent|1",

                "font_hash|3","uuid|3","netType1|3",
                "netType2|3","operator1|3","operator2|3",
                "device_id1|3","device_id2|3","subscriberId1|3",
                "subscriberId2|3","simSerialNumber1|3","simSerialNumber2|3",
                "aid_android_id|3","sid_build_serial|3","sim_card_state|3",
                "network_country_iso|3","network_operator|1","network_operator_name|1",
                "country_code|1","sim_operator|1","sim_operator_name|1",

                "gles|3","ram_rom_sdcard|3","ip|3",
                "port|3","macList|3","wifiMac|3",
                "wifiSSID|3","wifiBSSID|3","wifiIp|3",
                "api1_mac|3","api1_name|3",
                "battery_status|3","battery_health|2","battery_present|3",
                "battery_level|1","battery_scale|2","battery_plugged|2",
                "battery_voltage|2","battery_template|1","battery_technology|2",
                "http_agent|3","screen_size|3","screen_brightness|3",
                "screen_on|3","sensor_name_list|3","gps_info|1",
                "base_station_info|3","createTime|1","boot_time|3",
                "usb_state|2","app_ver_code|3","app_first_install_time|3",
                "app_last_update_time|3","apk_flags|3","apk_isUserAMonkey|3",
                "apk_launcher|3", "app_list|1"
        };

        String[] confidenceTable_2 = {
                "isEmulator|1","isInject|1","isMemdump|1",
                "isDebug|3","isMultirun|1","isFlawJanus|1",
                "isProxy|3","isVpn|1","isRoot|1",
                "os_debugable|1","isFrameAttack|1","inject_frame|1",
                "isHooK|1","isSimulateGPS|1","imeiIllegality|1",
                "isAdbDebug|1","isScreenRead|1","isScreenPresentatin|1",
                "isCloudPhone|1","isGroupControl|1","isVirtualApp|1",
                "isApkDebuggable|3","isBatteryCharge|1","unFasten|1",
                "noSim|1", "noBattery|1",
                "isRom|1","fake-camera|1","fake-device|1",
                "vcam|1","wipeking|1","hasAutoTools|1"
        };

        for (int i = 0; i < confidenceTable_1.length; i++) {
            // split takes a regex, so the pipe must be escaped. A bare "|" would split between
            // every character. A repeated key keeps the later table's value.
            String[] confidencePair = confidenceTable_1[i].split("\\|");
            confidences.put(confidencePair[0], confidencePair[1]);
        }
        for (int i = 0; i < confidenceTable_2.length; i++) {
            String[] confidencePair = confidenceTable_2[i].split("\\|");
            confidences.put(confidencePair[0], confidencePair[1]);
        }
    }

    /**
     * Checks the bits in a fixed order and the first match wins. E.g. 0x14000000 gives
     * "FLAG_ACTIVITY_NEW_TASK".
     */
    private String getIntentFlagName(int flag) {
        if ((flag & 0x10000000) != 0)
            return "FLAG_ACTIVITY_NEW_TASK";
        else if ((flag & 0x4000000) != 0)
            return "FLAG_ACTIVITY_CLEAR_TOP";
        else if ((flag & 0x20000000) != 0)
            return "FLAG_ACTIVITY_SINGLE_TOP";
        else
            return "None";
    }


}
