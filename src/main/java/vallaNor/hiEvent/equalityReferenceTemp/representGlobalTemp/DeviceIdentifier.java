package vallaNor.hiEvent.equalityReferenceTemp.representGlobalTemp;

import crypto.StringCrypto;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import vallaNor.flagInterface.resources.prefs.PreferenceStore;
import vallaNor.flagInterface.core.prefs.RemoteConfig;
import vallaNor.flagInterface.ndm4vltwta.asynctask.DiskBitmapCache;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.flexExit;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;
import vallaNor.hiEvent.equalityReferenceTemp.DeviceInfo;
import vallaNor.hiEvent.equalityReferenceTemp.TelephonyInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.UUID;

public class DeviceIdentifier {

    private static final String TAG = StringCrypto.decodeFirst(new byte[]{}, (byte) 34, new byte[]{});

    private static final String SALT = StringCrypto.decodeSecond(new byte[]{}, new byte[]{}, (byte) 34);

    private static String cachedId = null;
    private static String cachedKey = null;

    public static String getDeviceId(Context context) {
        return stringPatt.getDeviceId(context);
    }

    public static String getStoredId(Context context) {
        return readStoredValue(context, StringCrypto.decodeThird((byte) 34, new byte[]{}, new byte[]{}),
                StringCrypto.decodeThird((byte) 34, new byte[]{}, new byte[]{}));
    }

    public static void saveStoredId(Context context, String str) {
        writeToStore(context, StringCrypto.decodeThird((byte) 34, new byte[]{}, new byte[]{}), StringCrypto.decodeThird((byte) 34, new byte[]{}, new byte[]{}), str);
    }

    private static String readStoredValue(Context context, String str, String str2) {
        PreferenceStore securePreferences = RemoteConfig.getPreferences(str);
        if (securePreferences == null) {
            return null;
        }
        return securePreferences.getString(str2, null);
    }

    private static void writeToStore(Context context, String str, String str2, String str3) {
        PreferenceStore securePreferences = RemoteConfig.getPreferences(str);
        if (securePreferences == null) {
            return;
        }
        securePreferences.putString(str2, str3);
    }

    public static String getInterfaceMac() throws SocketException {
        String str = "";
        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
        while (networkInterfaces.hasMoreElements()) {
            NetworkInterface nextElement = networkInterfaces.nextElement();
            byte[] hardwareAddress = nextElement.getHardwareAddress();
            if (hardwareAddress != null) {
                if (hardwareAddress.length != 0) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : hardwareAddress) {
                        sb.append(String.format(StringCrypto.decodeFirst(new byte[]{}, (byte) 34, new byte[]{}), Byte.valueOf(b)));
                    }
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    String sb2 = sb.toString();
                    if (nextElement.getName().equals(StringCrypto.decodeFirst(new byte[]{}, (byte) 34, new byte[]{}))) {
                        str = sb2;
                    }
                }
            }
        }
        return str;
    }

    public static synchronized String getCachedId() {
        if (!(cachedId == null || cachedId.isEmpty())) {
            return cachedId;
        }
        Context context = stringPatt.getContext();
        if (context == null) {
            Logger.e(TAG, StringCrypto.decodeThird((byte) 34, new byte[]{}, new byte[]{}));
            return "";
        }
        cachedId = resolveDeviceId(context);
        return cachedId;
    }

    public static String getValidMac(Context context) {
        String interfaceMac;
        String str = "";
        try {
            interfaceMac = getInterfaceMac();
            if (TextUtils.isEmpty(interfaceMac)) {
                return str;
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
            return str;
        }
        if (interfaceMac.equals(StringCrypto.decodeFirst(new byte[]{}, (byte) 34, new byte[]{}))) {
            return str;
        }
        str = interfaceMac;
        return str;
    }

    public static String getWifiMac(Context context) {
        String str = "";
        try {
            return context.getSystemService(WifiManager.class).getConnectionInfo().getMacAddress();
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
            return str;
        }
    }

    public static String getSubscriberId(Context context) {
        return TelephonyInfo.getSubscriberId(context);
    }

    public static String getSimId(Context context) {
        return DeviceInfo.getDeviceId(context);
    }

    public static String getHardwareId(Context context) {
        return DeviceInfo.getHardwareId(context);
    }

    public static String generateUuid(Context context) {
        if (context == null) {
            Logger.e(TAG, StringCrypto.decodeThird((byte) 34, new byte[]{}, new byte[]{}));
        }
        return UUID.randomUUID().toString();
    }

    private static String generateCompactUuid(Context context) {
        return generateUuid(context).replaceAll(StringCrypto.decodeFirst(new byte[]{}, (byte) 34, new byte[]{}), "");
    }

    /**
     * Looks up the id in the cache file, then in the stored preferences, then derives it from
     * system ids, and finally falls back to a random UUID; a found id is stored back.
     */
    public static String resolveDeviceId(Context context) {
        Logger.d(TAG, StringCrypto.decodeFirst(new byte[]{}, (byte) 34, new byte[]{}));
        String str2 = "";
        String str;
        try {
            flexExit.pathSuffix = File.separator + stringPatt.getCleanPackageName();
            str = readCacheFile(flexExit.pathSuffix + getFileNameSuffix(context), context);
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
            return str2;
        }
        try {
            Logger.d(TAG, StringCrypto.decodeThird((byte) 34, new byte[]{}, new byte[]{}) + str);
            if (!TextUtils.isEmpty(str)) {
                saveStoredId(context, str);
                return str;
            }
            str = getStoredId(context);
            Logger.d(TAG, StringCrypto.decodeFirst(new byte[]{}, (byte) 34, new byte[]{}) + str);
            if (!TextUtils.isEmpty(str)) {
                writeIdFile(str, context);
                return str;
            }
            if (StringCrypto.decodeThird((byte) 34, new byte[]{}, new byte[]{}).equals(stringPatt.resolveValue(StringCrypto.decodeSecond(new byte[]{}, new byte[]{}, (byte) 34)))) {
                String subscriberId = getSubscriberId(context);
                if (!StringCrypto.decodeSecond(new byte[]{}, new byte[]{}, (byte) 34).equals(subscriberId) && !StringCrypto.decodeFirst(new byte[]{}, (byte) 34, new byte[]{}).equals(subscriberId)) {
                    str2 = subscriberId.replace(StringCrypto.decodeFirst(new byte[]{}, (byte) 34, new byte[]{}), "");
                }
            } else if (!StringCrypto.decodeSecond(new byte[]{}, new byte[]{}, (byte) 34).equals(getSimId(context))) {
                str2 = stringPatt.digestHex(getSimId(context));
            }
        } catch (Exception e2) {
            Logger.e(TAG, e2.getMessage());
            return str;
        }
        try {
            Logger.d(TAG, StringCrypto.decodeFirst(new byte[]{}, (byte) 34, new byte[]{}) + str2);
            if (!TextUtils.isEmpty(str2)) {
                saveStoredId(context, str2);
                writeIdFile(str2, context);
                return str2;
            }
            str2 = generateCompactUuid(context);
            saveStoredId(context, str2);
            writeIdFile(str2, context);
            return str2;
        } catch (Exception e3) {
            Logger.e(TAG, e3.getMessage());
            return str2;
        }
    }

    public static String getDeviceUuid(Context context) {
        String str;
        String validMac = getValidMac(context);
        if (TextUtils.isEmpty(validMac)) {
            StringBuilder sb = new StringBuilder();
            sb.append(Build.BOARD);
            sb.append(Build.BRAND);
            sb.append(Build.CPU_ABI);
            sb.append(Build.DEVICE);
            sb.append(Build.DISPLAY);
            sb.append(Build.HOST);
            sb.append(Build.ID);
            sb.append(Build.MANUFACTURER);
            sb.append(Build.MODEL);
            sb.append(Build.PRODUCT);
            sb.append(Build.TAGS);
            sb.append(Build.TYPE);
            sb.append(Build.USER);
            str = sb.toString();
        } else {
            str = validMac;
        }
        try {
            return new UUID(str.hashCode(), Build.class.getField(StringCrypto.decodeThird((byte) 34, new byte[]{}, new byte[]{})).get(null).toString().hashCode()).toString();
        } catch (Exception unused) {
            return new UUID(str.hashCode(), StringCrypto.decodeThird((byte) 34, new byte[]{}, new byte[]{}).hashCode()).toString();
        }
    }

    public static void writeIdFile(String str, Context context) {
        String checksum = stringPatt.digestHex(SALT + str);
        try {
            String str2 = str + StringCrypto.decodeFirst(new byte[]{}, (byte) 34, new byte[]{}) + checksum;
            if (Environment.getExternalStorageState().equals(StringCrypto.decodeFirst(new byte[]{}, (byte) 34, new byte[]{}))) {
                if (hasStoragePermission(context)) {
                    File file = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + flexExit.pathSuffix);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(file.getCanonicalPath() + getFileNameSuffix(context));
                    fileOutputStream.write(str2.getBytes());
                    fileOutputStream.close();
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }
    }

    public static String readCacheFile(String str, Context context) {
        StringBuffer stringBuffer = new StringBuffer();
        try {
            Logger.d(TAG, StringCrypto.decodeFirst(new byte[]{}, (byte) 34, new byte[]{}));
            if (hasStoragePermission(context)) {
                Logger.d(TAG, StringCrypto.decodeThird((byte) 34, new byte[]{}, new byte[]{}));
            } else {
                Logger.d(TAG, StringCrypto.decodeThird((byte) 34, new byte[]{}, new byte[]{}));
            }
            if (Environment.getExternalStorageState().equals(StringCrypto.decodeFirst(new byte[]{}, (byte) 34, new byte[]{}))) {
                if (hasStoragePermission(context)) {
                    File file = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + str);
                    if (file.exists()) {
                        FileInputStream fileInputStream = new FileInputStream(file);
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            stringBuffer.append(readLine);
                        }
                        fileInputStream.close();
                    } else {
                        Logger.d(TAG, StringCrypto.decodeFirst(new byte[]{}, (byte) 34, new byte[]{}));
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }
        String stringBuffer2 = stringBuffer.toString();
        if (!TextUtils.isEmpty(stringBuffer2)) {
            stringBuffer2 = extractCachedId(stringBuffer2);
        }
        Logger.d(TAG, StringCrypto.decodeFirst(new byte[]{}, (byte) 34, new byte[]{}) + stringBuffer2);
        return stringBuffer2;
    }

    // Returns the id part only when the stored checksum matches it.
    private static String extractCachedId(String str) {
        if (str.contains(StringCrypto.decodeFirst(new byte[]{}, (byte) 34, new byte[]{}))) {
            String[] split = str.split(StringCrypto.decodeSecond(new byte[]{}, new byte[]{}, (byte) 34));
            if (split.length == 2) {
                String str2 = split[0];
                if (stringPatt.digestHex(SALT + str2).equals(split[1])) {
                    return str2;
                }
                return "";
            }
        }
        return "";
    }

    private static String getFileNameSuffix(Context context) {
        String str = cachedKey;
        if (str == null || str.isEmpty()) {
            String packageName = context.getPackageName();
            StringBuilder sb = new StringBuilder();
            sb.append(StringCrypto.decodeSecond(new byte[]{}, new byte[]{}, (byte) 34));
            sb.append(packageName);
            sb.append(StringCrypto.decodeFirst(new byte[]{}, (byte) 34, new byte[]{}));
            String upperCase = DiskBitmapCache.md5Hex(sb.toString()).toUpperCase();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(StringCrypto.decodeThird((byte) 34, new byte[]{}, new byte[]{}));
            sb2.append(upperCase.substring(0, 16));
            cachedKey = sb2.toString();
        }
        return cachedKey;
    }

    public static boolean hasStoragePermission(Context context) {
        if (context != null) {
            return ContextCompat.checkSelfPermission(context, StringCrypto.decodeSecond(new byte[]{}, new byte[]{}, (byte) 34)) == 0;
        }
        Logger.d(TAG, StringCrypto.decodeThird((byte) 34, new byte[]{}, new byte[]{}));
        return false;
    }
}
