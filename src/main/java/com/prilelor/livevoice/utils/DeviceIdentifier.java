/*
 * Keeps one device UUID shared by every instance through a static field and persisted in the
 * private preferences file "device_id.xml" under "device_id". The first construction loads the
 * stored id or derives one from ANDROID_ID, from the telephony device id, or at random, and saves
 * it; later constructions reuse the field. replaceDeviceId and restoreDeviceIdFromBackup swap the
 * id for every instance while keeping the first replaced value under "device_id_backup".
 */
package com.prilelor.livevoice.utils;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class DeviceIdentifier
{

    /**
     * Shared by all instances; null only until the first constructor has finished.
     */
    protected static UUID deviceUuid;

    /**
     * Constructs a new deviceID instance.
     *
     * @param context The context of the calling activity.
     */
    public DeviceIdentifier(final Context context)
    {
        // Double-checked: the outer test skips locking once the id is set, and the inner test
        // stops two threads that both passed it from computing and storing different ids.
        if (deviceUuid == null)
        {
            synchronized (DeviceIdentifier.class)
            {
                if (deviceUuid == null)
                {
                    SharedPreferences prefs = context.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE);
                    String id = prefs.getString("device_id", null);

                    if (id != null)
                    {
                        // Use the ids previously computed and stored in the prefs file
                        deviceUuid = UUID.fromString(id);
                    }
                    else
                    {
                        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        try
                        {
                            // ANDROID_ID is hashed into a name-based UUID unless it equals this
                            // one excluded value, which falls back to the telephony id instead.
                            if (!"9774d56d682e549c".equals(androidId))
                            {
                                deviceUuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
                            }
                            else
                            {
                                // Without READ_PHONE_STATE the id stays null here and is replaced
                                // by a random UUID below.
                                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                    deviceUuid = null;
                                }
                                else
                                {
                                    final String deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                                    deviceUuid = deviceId != null ? UUID.nameUUIDFromBytes(deviceId.getBytes("utf8")) : UUID.randomUUID();
                                }
                            }
                        }
                        catch (UnsupportedEncodingException e)
                        {
                            e.printStackTrace();
                        }
                        // Covers the missing permission and an encoding exception thrown before
                        // assignment, so the field is non-null from here on; commit writes
                        // synchronously, so the next process start reads the same id.
                        if (deviceUuid == null) {
                            deviceUuid = UUID.randomUUID();
                        }
                        prefs.edit().putString("device_id", deviceUuid.toString()).commit();
                    }
                }
            }
        }
    }
    
    public boolean replaceDeviceId(Context context, UUID uuid) {
    	SharedPreferences prefs = context.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE);
    	String backupId = prefs.getString("device_id_backup", null);    	
    	boolean backupIdResult = true;
    	// The backup is written only when none exists, so after several replacements it still
    	// holds the id from before the first one.
    	if (backupId == null) {
    		backupId = deviceUuid.toString();
    		backupIdResult = prefs.edit().putString("device_id_backup", backupId).commit();
    	}
    	
    	// If the backup could not be saved, the id is left unchanged and false is returned.
    	if (backupIdResult) {
    		deviceUuid = uuid;
    		boolean result = prefs.edit().putString("device_id", deviceUuid.toString()).commit();
    		return result;
    	}    	
    	return false;    	
    }

    /**
     * Returns the unique deviceID.
     *
     * @return The unique deviceID for this device.
     */
    public String getDeviceId2()
    {
        return deviceUuid == null ? "" : deviceUuid.toString();
    }

    /**
     * @return the unique device ID prefixed with "9090:", or only "9090:" if none is set
     */
    public String getPrefixedDeviceId()
    {
        return deviceUuid != null ? "9090:" + deviceUuid.toString() : "9090:";
    }

    public boolean restoreDeviceIdFromBackup(Context context) {
    	SharedPreferences prefs = context.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE);
    	String backupId = prefs.getString("device_id_backup", null);
    	// The backup key is kept, so a second restore or a later replacement still refers to the
    	// same original id.
    	if (backupId != null) {
    		deviceUuid = UUID.fromString(backupId);
    		return prefs.edit().putString("device_id", deviceUuid.toString()).commit();
    	}
    	return false;
    }
}
