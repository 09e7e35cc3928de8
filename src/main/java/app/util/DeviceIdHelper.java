/*
 * Builds a per-device identifier by joining whichever hardware and system IDs can be read,
 * separated by bars, and hashing the result with SHA-1 into 40 uppercase hex characters. Each
 * source is read in its own try block, so a failing call only drops that piece. When hashing
 * yields nothing, a random 32-character hex UUID is returned instead, and that fallback differs on
 * every call.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

public class DeviceIdHelper {

    @SuppressLint("MissingPermission")
    public static String getUniqueId(Context mContext) {
        String androidID = "";

        TelephonyManager telephonyManager = null;
        StringBuilder deviceIdWhole = new StringBuilder();
        String deviceId = "";
        try {
            telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // Throws without permission to read phone state; the exception is only printed,
            // leaving deviceId empty.
            deviceId = telephonyManager.getDeviceId();

        } catch (Exception e) {
            e.printStackTrace();
        }
        String serial = "";
        try {
            androidID = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            serial = Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        String m_szDevIDShort = "";
        try {
            String dev_board = Build.BOARD;
            String dev_brand = Build.BRAND;
            String dev_device = Build.DEVICE;
            String dev_hw = Build.HARDWARE;
            String dev_id = Build.ID;
            String dev_model = Build.MODEL;
            String dev_product = Build.PRODUCT;
            String dev_serial = Build.SERIAL;

            String dev_build = "3883756";
            // Concatenation runs left to right from the string prefix, so each term adds one
            // digit, the field length mod 10: a seven-letter board adds 7 and a twelve-letter
            // model adds 2, giving the prefix followed by eight digits.
            m_szDevIDShort = dev_build + dev_board.length() % 10 + dev_brand.length() % 10
                    + dev_device.length() % 10 + dev_hw.length() % 10
                    + dev_id.length() % 10 + dev_model.length() % 10
                    + dev_product.length() % 10 + dev_serial.length() % 10;
            // Both halves come from 32-bit hash codes widened to long; with dashes removed below,
            // the UUID text is 32 hex characters.
            m_szDevIDShort = new UUID(m_szDevIDShort.hashCode(), dev_serial.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        m_szDevIDShort = m_szDevIDShort.replace("-", "");
        // Pieces are joined in a fixed order, device ID, Android ID, serial, then the short ID,
        // and empty ones are skipped, so the same readable sources always give the same string.
        if (deviceId != null && deviceId.length() > 0) {
            deviceIdWhole.append(deviceId);
            deviceIdWhole.append("|");
        }
        if (androidID != null && androidID.length() > 0) {
            deviceIdWhole.append(androidID);
            deviceIdWhole.append("|");
        }
        if (serial != null && serial.length() > 0) {
            deviceIdWhole.append(serial);
            deviceIdWhole.append("|");
        }
        if (m_szDevIDShort != null && m_szDevIDShort.length() > 0) {
            deviceIdWhole.append(m_szDevIDShort);
        }
        String device = "";
        if (deviceIdWhole.length() > 0) {
            try {
                String sourceString = deviceIdWhole.toString();
                byte[] resultBytes;
                byte[] temp;
                try {
                    MessageDigest md = MessageDigest.getInstance("SHA1");
                    md.reset();
                    md.update(sourceString.getBytes("UTF-8"));
                    temp = md.digest();
                } catch (Exception e) {
                    // On digest failure the empty array leaves device empty, which falls through
                    // to the random fallback.
                    temp = "".getBytes();
                }
                resultBytes = temp;
                StringBuilder resultString = new StringBuilder();
                for (int i = 0; i < resultBytes.length; i++) {
                    // Masking with 0xFF turns a signed byte into 0 to 255, and single digits get a
                    // leading zero: byte -1 becomes ff and byte 10 becomes 0a.
                    String str = Integer.toHexString(resultBytes[i] & 0xFF);
                    if (str.length() == 1) {
                        resultString.append("0");
                    }
                    resultString.append(str);
                }
                device = resultString.toString().toUpperCase(Locale.CHINA);
                if (device != null && device.length() > 0) {
                    return device;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return UUID.randomUUID().toString().replace("-", "");
    }
}
