/*
 * Handles two click actions on a HomeFragment, selected by the action code. Action 0 shows a toast
 * if the fragment's isFloatPermissionOk flag is already true. Otherwise it runs an inline
 * XXPermissions request for SYSTEM_ALERT_WINDOW in fixed order: locate the hosting activity,
 * validate the request against the manifest and target SDK when check mode is on, append companion
 * permissions, then either report a grant through the interceptor or start a PermissionFragment
 * request. Both paths hand the outcome to one HomePermissionCallback. Any other action launches an
 * ACTION_VIEW intent for a fixed URI.
 */
package app.main;

import app.common.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.hjq.permissions.DefaultPermissionInterceptor;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.Permission;
import com.hjq.permissions.PermissionChecker;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.PermissionUtils;
import com.hjq.permissions.XXPermissions;
import com.priledor.magnifier.ui.main.HomeFragment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParserException;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * The click target; its mContext is read for every permission step, and its startActivity
     * opens the URI in the other branch.
     */
    public final HomeFragment fragment;
    /**
     * 0 selects the permission flow; every other value, including negatives, falls to the default
     * branch.
     */
    public final int action;

    public HomeClickListener(HomeFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean permissionsValid = false;
                if (!fragment.isFloatPermissionOk) {
                    // mContext behaves as a lazily assigned property: an unassigned value throws
                    // UninitializedPropertyAccessException, and the throw null after it is never
                    // reached.
                    Context mContext = fragment.mContext;
                    if (mContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    List<String> requested = PermissionUtils.asArrayList(new String[]{"android.permission.SYSTEM_ALERT_WINDOW"});
                    ArrayList<String> initialPermissions = requested != null && !requested.isEmpty() ? new ArrayList<>(requested) : null;
                    // One callback instance serves both outcomes below, the immediate grant and
                    // the launched request, so the fragment is updated through either path.
                    HomePermissionCallback homePermissionCallback = new HomePermissionCallback(fragment);
                    // The interceptor is a static shared by all XXPermissions callers; this click
                    // installs the default one only when none was set earlier.
                    if (XXPermissions.sInterceptor == null) {
                        XXPermissions.sInterceptor = new DefaultPermissionInterceptor();
                    }
                    IPermissionInterceptor interceptor = XXPermissions.sInterceptor;
                    // Working copy of the request: names are appended to it below and
                    // PermissionFragment later gets a further copy, so the list from asArrayList
                    // is not modified here.
                    ArrayList<String> permissions = new ArrayList<String>(initialPermissions);
                    if (XXPermissions.sCheckMode == null) {
                        // Check mode comes from the debuggable application flag and is cached. When
                        // it is true, misuse throws; otherwise the click is quietly dropped.
                        XXPermissions.sCheckMode = (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                    }
                    // All manifest and target SDK rules below sit inside checkMode blocks, so a
                    // non-debuggable app skips them and only the activity and emptiness checks
                    // still apply.
                    boolean checkMode = XXPermissions.sCheckMode;
                    // Walk the context wrappers to find the hosting activity
                    Context context = mContext;
                    Activity activity;
                    // Example: a ContextWrapper whose base is the activity matches on the second
                    // pass; a base that is neither an Activity nor a ContextWrapper, or a null
                    // base, ends the loop with activity null.
                    while (true) {
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                            break;
                        }
                        if (context instanceof ContextWrapper) {
                            context = ((ContextWrapper) context).getBaseContext();
                            if (context != null) {
                                continue;
                            }
                        }
                        activity = null;
                        break;
                    }
                    // The activity counts as usable only if it was found, is not finishing and is
                    // not destroyed; with check mode off, each failure just ends the click without
                    // any callback.
                    boolean activityAvailable;
                    if (activity == null) {
                        if (checkMode) {
                            throw new IllegalArgumentException("The instance of the context must be an activity object");
                        }
                        activityAvailable = false;
                    } else if (activity.isFinishing()) {
                        if (checkMode) {
                            throw new IllegalStateException("The activity has been finishing, please manually determine the status of the activity");
                        }
                        activityAvailable = false;
                    } else if (!activity.isDestroyed()) {
                        activityAvailable = true;
                    } else {
                        if (checkMode) {
                            throw new IllegalStateException("The activity has been destroyed, please manually determine the status of the activity");
                        }
                        activityAvailable = false;
                    }
                    if (!activityAvailable) {
                        return;
                    }
                    // permissionsValid turns true only in the else branch, so an empty list always
                    // returns at the check below, and with check mode off it does so silently.
                    if (permissions.isEmpty()) {
                        if (checkMode) {
                            throw new IllegalArgumentException("The requested permission cannot be empty");
                        }
                    } else {
                        if (checkMode) {
                            // The allowed names are the String fields declared on Permission, read by
                            // reflection. Any requested name outside that set throws.
                            ArrayList<String> knownPermissions = new ArrayList<>();
                            // An empty field array skips the name check, so in that case every
                            // requested name is accepted.
                            Field[] declaredFields = Permission.class.getDeclaredFields();
                            if (declaredFields.length != 0) {
                                for (Field field : declaredFields) {
                                    // Only String fields count, read as static values with
                                    // field.get(null); one that cannot be accessed is logged and
                                    // left out of the allowed set.
                                    if (String.class.equals(field.getType())) {
                                        try {
                                            knownPermissions.add((String) field.get(null));
                                        } catch (IllegalAccessException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                for (String permission : permissions) {
                                    if (!knownPermissions.contains(permission)) {
                                        throw new IllegalArgumentException("The " + permission
                                                + " is not a dangerous permission or special permission, please do not apply dynamically");
                                    }
                                }
                            }
                        }
                        permissionsValid = true;
                    }
                    if (!permissionsValid) {
                        return;
                    }
                    // Rules in this block only throw on the first violation and never change the
                    // list; they run only in check mode.
                    if (checkMode) {
                        if (permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
                                || permissions.contains("android.permission.READ_EXTERNAL_STORAGE")
                                || permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            boolean scopedStorage;
                            try {
                                // ScopedStorage is read from application meta-data and parsed as
                                // text, so a boolean true or the string true both count; a missing
                                // key or a failed package lookup gives false.
                                Bundle metaData = mContext.getPackageManager()
                                        .getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
                                if (metaData != null && metaData.containsKey("ScopedStorage")) {
                                    scopedStorage = Boolean.parseBoolean(String.valueOf(metaData.get("ScopedStorage")));
                                } else {
                                    scopedStorage = false;
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                                scopedStorage = false;
                            }
                            // A null parser skips the two storage rules; the rules after this
                            // block still run.
                            XmlResourceParser manifestXmlParser = PermissionUtils.openAndroidManifest(mContext);
                            if (manifestXmlParser != null) {
                                try {
                                    do {
                                        // The scan stops at the first application start tag; an IO
                                        // or parse error is logged and ends the scan without
                                        // throwing.
                                        if (manifestXmlParser.getEventType() == XmlResourceParser.START_TAG
                                                && "application".equals(manifestXmlParser.getName())) {
                                            int targetSdkVersion = mContext.getApplicationInfo().targetSdkVersion;
                                            boolean requestLegacyExternalStorage = manifestXmlParser.getAttributeBooleanValue(
                                                    "http://schemas.android.com/apk/res/android", "requestLegacyExternalStorage", false);
                                            // Example: targetSdkVersion 29, READ_EXTERNAL_STORAGE
                                            // requested, no requestLegacyExternalStorage attribute
                                            // and no ScopedStorage entry makes this rule throw;
                                            // with ScopedStorage true and no
                                            // MANAGE_EXTERNAL_STORAGE, neither rule throws at 29.
                                            if (targetSdkVersion >= 29 && !requestLegacyExternalStorage
                                                    && (permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
                                                    || !scopedStorage)) {
                                                throw new IllegalStateException("Please register the android:requestLegacyExternalStorage=\"true\" attribute in the AndroidManifest.xml file");
                                            }
                                            // From target 30 the legacy flag no longer helps:
                                            // without MANAGE_EXTERNAL_STORAGE, ScopedStorage must
                                            // be true, so target 30 with the flag set and
                                            // ScopedStorage false still throws here.
                                            if (targetSdkVersion >= 30
                                                    && !permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
                                                    && !scopedStorage) {
                                                throw new IllegalArgumentException("Please adapt the scoped storage, or use the MANAGE_EXTERNAL_STORAGE permission");
                                            }
                                            break;
                                        }
                                    } while (manifestXmlParser.next() != XmlResourceParser.END_DOCUMENT);
                                } catch (IOException | XmlPullParserException e) {
                                    e.printStackTrace();
                                } finally {
                                    // The finally block closes the parser after the break, at the
                                    // normal end and after a logged error.
                                    manifestXmlParser.close();
                                }
                            }
                        }
                        // Applies only when fine location is requested; coarse alone, or both
                        // together, passes.
                        if (mContext.getApplicationInfo().targetSdkVersion >= 31
                                && permissions.contains("android.permission.ACCESS_FINE_LOCATION")
                                && !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                            throw new IllegalArgumentException("If your app targets Android 12 or higher and requests the ACCESS_FINE_LOCATION runtime permission, you must also request the ACCESS_COARSE_LOCATION permission. You must include both permissions in a single runtime request.");
                        }
                        // With background location, the list may hold only the three location
                        // names, and coarse without fine throws. Example: fine plus background
                        // passes, coarse plus background throws, and background plus CAMERA throws
                        // in the loop below.
                        if (permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                            if (permissions.contains("android.permission.ACCESS_COARSE_LOCATION")
                                    && !permissions.contains("android.permission.ACCESS_FINE_LOCATION")) {
                                throw new IllegalArgumentException("The application for background location permissions must include precise location permissions");
                            }
                            for (String permission : permissions) {
                                if (!"android.permission.ACCESS_FINE_LOCATION".equals(permission)
                                        && !"android.permission.ACCESS_COARSE_LOCATION".equals(permission)
                                        && !"android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                                    throw new IllegalArgumentException("Because it includes background location permissions, do not apply for permissions unrelated to location");
                                }
                            }
                        }
                        // requiredTargetSdk comes from the first match in this order: any of the
                        // three Bluetooth names gives 31, MANAGE_EXTERNAL_STORAGE 30,
                        // ACCEPT_HANDOVER 28, background location, activity recognition or media
                        // location 29, installing packages, answering calls or reading phone
                        // numbers 26, anything else 23. Because ACCEPT_HANDOVER is tested first, a
                        // list with it and ACTIVITY_RECOGNITION needs only 28.
                        int requiredTargetSdk;
                        if (!permissions.contains("android.permission.BLUETOOTH_SCAN")
                                && !permissions.contains("android.permission.BLUETOOTH_CONNECT")
                                && !permissions.contains("android.permission.BLUETOOTH_ADVERTISE")) {
                            if (permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                requiredTargetSdk = 30;
                            } else if (permissions.contains("android.permission.ACCEPT_HANDOVER")) {
                                requiredTargetSdk = 28;
                            } else if (!permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
                                    && !permissions.contains("android.permission.ACTIVITY_RECOGNITION")
                                    && !permissions.contains("android.permission.ACCESS_MEDIA_LOCATION")) {
                                if (!permissions.contains("android.permission.REQUEST_INSTALL_PACKAGES")
                                        && !permissions.contains("android.permission.ANSWER_PHONE_CALLS")
                                        && !permissions.contains("android.permission.READ_PHONE_NUMBERS")) {
                                    requiredTargetSdk = 23;
                                } else {
                                    requiredTargetSdk = 26;
                                }
                            } else {
                                requiredTargetSdk = 29;
                            }
                        } else {
                            requiredTargetSdk = 31;
                        }
                        // Example: a list with only SYSTEM_ALERT_WINDOW matches none of the names
                        // above, so any app with targetSdkVersion 23 or more passes.
                        if (mContext.getApplicationInfo().targetSdkVersion < requiredTargetSdk) {
                            throw new RuntimeException("The targetSdkVersion SDK must be " + requiredTargetSdk + " or more");
                        }
                    }
                    if (checkMode) {
                        // Permissions registered in the manifest, with their maxSdkVersion
                        HashMap<String, Integer> manifestPermissions = new HashMap<>();
                        // The manifest is opened again as a fresh parser, separate from the
                        // storage scan above; a uses-permission entry without maxSdkVersion is
                        // stored as Integer.MAX_VALUE.
                        XmlResourceParser manifestXmlParser = PermissionUtils.openAndroidManifest(mContext);
                        if (manifestXmlParser != null) {
                            try {
                                do {
                                    if (manifestXmlParser.getEventType() == XmlResourceParser.START_TAG
                                            && "uses-permission".equals(manifestXmlParser.getName())) {
                                        // A name listed twice keeps the value of its last entry.
                                        manifestPermissions.put(manifestXmlParser.getAttributeValue("http://schemas.android.com/apk/res/android",
                                                "name"),
                                                manifestXmlParser.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                                                "maxSdkVersion", Integer.MAX_VALUE));
                                    }
                                } while (manifestXmlParser.next() != XmlResourceParser.END_DOCUMENT);
                            } catch (IOException | XmlPullParserException e) {
                                e.printStackTrace();
                            } finally {
                                manifestXmlParser.close();
                            }
                        }
                        // If parsing yields nothing, including when the parser is null, the
                        // package's requested permissions are used instead, each with no
                        // maxSdkVersion limit.
                        if (manifestPermissions.isEmpty()) {
                            try {
                                String[] requestedPermissions = mContext.getPackageManager()
                                        .getPackageInfo(mContext.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
                                if (requestedPermissions != null) {
                                    for (String permission : requestedPermissions) {
                                        manifestPermissions.put(permission, Integer.MAX_VALUE);
                                    }
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                        if (manifestPermissions.isEmpty()) {
                            throw new IllegalStateException("No permissions are registered in the AndroidManifest.xml file");
                        }
                        int minSdkVersion;
                        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices
                        // assume 23.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            minSdkVersion = mContext.getApplicationInfo().minSdkVersion;
                        } else {
                            minSdkVersion = 23;
                        }
                        // Each requested name goes to PermissionChecker.checkManifestPermission with the map and
                        // Integer.MAX_VALUE.
                        // When minSdkVersion is at or below a listed level, the older names tied
                        // to that permission are passed with that level first.
                        for (String permission : permissions) {
                            // This name is skipped entirely, so it is never looked up in the
                            // manifest map.
                            if ("android.permission.NOTIFICATION_SERVICE".equals(permission)) {
                                continue;
                            }
                            // Example: with minSdkVersion 26 and BLUETOOTH_SCAN requested,
                            // BLUETOOTH_ADMIN and ACCESS_COARSE_LOCATION are checked with level 31
                            // before BLUETOOTH_SCAN itself; the same happens at minSdkVersion 31,
                            // while at 32 only BLUETOOTH_SCAN is checked.
                            if (31 >= minSdkVersion) {
                                if ("android.permission.BLUETOOTH_SCAN".equals(permission)) {
                                    PermissionChecker.checkManifestPermission(manifestPermissions, "android.permission.BLUETOOTH_ADMIN", 31);
                                    PermissionChecker.checkManifestPermission(manifestPermissions, "android.permission.ACCESS_COARSE_LOCATION", 31);
                                }
                                if ("android.permission.BLUETOOTH_CONNECT".equals(permission)) {
                                    PermissionChecker.checkManifestPermission(manifestPermissions, "android.permission.BLUETOOTH", 31);
                                }
                                if ("android.permission.BLUETOOTH_ADVERTISE".equals(permission)) {
                                    PermissionChecker.checkManifestPermission(manifestPermissions, "android.permission.BLUETOOTH_ADMIN", 31);
                                }
                            }
                            if (30 >= minSdkVersion && "android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
                                PermissionChecker.checkManifestPermission(manifestPermissions, "android.permission.READ_EXTERNAL_STORAGE", 30);
                                PermissionChecker.checkManifestPermission(manifestPermissions, "android.permission.WRITE_EXTERNAL_STORAGE", 30);
                            }
                            if (29 >= minSdkVersion && "android.permission.ACTIVITY_RECOGNITION".equals(permission)) {
                                PermissionChecker.checkManifestPermission(manifestPermissions, "android.permission.BODY_SENSORS", 29);
                            }
                            if (26 >= minSdkVersion && "android.permission.READ_PHONE_NUMBERS".equals(permission)) {
                                PermissionChecker.checkManifestPermission(manifestPermissions, "android.permission.READ_PHONE_STATE", 26);
                            }
                            // Every other name, and each name after its older companions, is
                            // checked against the map with no level cap.
                            PermissionChecker.checkManifestPermission(manifestPermissions, permission, Integer.MAX_VALUE);
                        }
                    }
                    // A Bluetooth scan also adds coarse location when PermissionUtils.isAndroid12() is
                    // false.
                    if (!PermissionUtils.isAndroid12() && permissions.contains("android.permission.BLUETOOTH_SCAN")
                            && !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        permissions.add("android.permission.ACCESS_COARSE_LOCATION");
                    }
                    if (!PermissionUtils.isAndroid12() && permissions.contains("android.permission.BLUETOOTH_SCAN")
                            && !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        permissions.add("android.permission.ACCESS_COARSE_LOCATION");
                    }
                    // MANAGE_EXTERNAL_STORAGE must not be combined with explicit read or write
                    // storage. Both are appended automatically when PermissionUtils.isAndroid11() is
                    // false.
                    if (permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                        // Example: MANAGE_EXTERNAL_STORAGE together with READ_EXTERNAL_STORAGE
                        // throws in every mode, since this check sits outside the checkMode
                        // blocks.
                        if (permissions.contains("android.permission.READ_EXTERNAL_STORAGE")
                                || permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            throw new IllegalArgumentException("If you have applied for MANAGE_EXTERNAL_STORAGE permissions, do not apply for the READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions");
                        }
                        if (!PermissionUtils.isAndroid11()) {
                            // Example: a request holding only MANAGE_EXTERNAL_STORAGE grows to
                            // three names here.
                            permissions.add("android.permission.READ_EXTERNAL_STORAGE");
                            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                    }
                    // READ_PHONE_NUMBERS pulls in READ_PHONE_STATE, and ACTIVITY_RECOGNITION pulls
                    // in BODY_SENSORS. Each happens only when the matching PermissionUtils check is false
                    // and the name is not already present.
                    if (!PermissionUtils.isAndroid8() && permissions.contains("android.permission.READ_PHONE_NUMBERS")
                            && !permissions.contains("android.permission.READ_PHONE_STATE")) {
                        permissions.add("android.permission.READ_PHONE_STATE");
                    }
                    if (!PermissionUtils.isAndroid10() && permissions.contains("android.permission.ACTIVITY_RECOGNITION")
                            && !permissions.contains("android.permission.BODY_SENSORS")) {
                        permissions.add("android.permission.BODY_SENSORS");
                    }
                    // When PermissionUtils.isGrantedPermissions is true for the final list, the interceptor is
                    // called directly with true and no request is launched.
                    if (PermissionUtils.isGrantedPermissions(mContext, permissions)) {
                        interceptor.grantedPermissionRequest(activity, homePermissionCallback, permissions, true);
                        return;
                    }
                    // activity is non-null here because activityAvailable required it;
                    // beginRequest gets its own copy of the list.
                    Objects.requireNonNull(interceptor);
                    PermissionFragment.beginRequest(activity, new ArrayList<>(permissions), interceptor, homePermissionCallback);
                    return;
                }
                // Reached only when isFloatPermissionOk was already true; the toast uses the
                // context from AppUtils.getApp rather than mContext.
                Toast.makeText(AppUtils.getApp(), "已开启", Toast.LENGTH_SHORT).show();
                return;
            }
            // Any action other than 0 lands here; the ACTION_VIEW intent names no component, so
            // the system picks a handler, and startActivity throws ActivityNotFoundException if
            // none exists.
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Uri imgDemoUrl = Uri.parse("https://demo.example/video/");
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, imgDemoUrl));
                return;
            }
        }
    }

}
