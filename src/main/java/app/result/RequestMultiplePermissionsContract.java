package app.result;

import af.z_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ge.f_2;

import he.h_2;
import he.j_2;
import he.r_2;
import he.v_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link ActivityResultContract} to request permissions. The input is an array of permission
 * names; the output maps each permission to whether it is granted.
 */
public final class RequestMultiplePermissionsContract
        extends ActivityResultContract<String[], Map<String, Boolean>> {

    /**
     * Holds no state, so one shared instance serves every call to createIntent.
     */
    public static final PermissionIntentFactory factory = new PermissionIntentFactory();

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, @NonNull String[] input) {
        return factory.createIntent(input);
    }

    @Override
    @Nullable
    public SynchronousResult<Map<String, Boolean>> getSynchronousResult(@NonNull Context context,
                                                                        @NonNull String[] input) {
        if (input.length == 0) {
            // No permissions requested, return result immediately
            return new SynchronousResult<>(r_2.c);
        }

        boolean allGranted = true;
        // Stops at the first permission not reported as granted, since a single one missing is
        // enough to need the request intent.
        for (String p : input) {
            if (e0.a_2.a(context, p)
                    != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }

        if (allGranted) {
            // All permissions are already granted, return result immediately
            int mapCapacity = z_2.w(input.length);
            // The capacity is never below 16. LinkedHashMap keeps the input order, and a name
            // given twice ends up as one entry.
            Map<String, Boolean> permissions = new LinkedHashMap<>(mapCapacity < 16 ? 16 : mapCapacity);
            for (String p : input) {
                permissions.put(p, true);
            }
            return new SynchronousResult<>(permissions);
        }

        // Some permissions are missing, launch the request intent
        return null;
    }

    @Override
    @NonNull
    public Map<String, Boolean> parseResult(int resultCode, @Nullable Intent intent) {
        // A result code other than RESULT_OK, or no returned data, gives r_2.c instead of a
        // per-permission map.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return r_2.c;
        }

        // These keys must match the ones the request activity writes. PERMISSIONS is the same key
        // that createIntent puts the input under.
        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grantResults == null || permissions == null) {
            return r_2.c;
        }

        // Any grant code other than PERMISSION_GRANTED counts as denied.
        ArrayList<Boolean> permissionResults = new ArrayList<>(grantResults.length);
        for (int grantResult : grantResults) {
            permissionResults.add(grantResult == PackageManager.PERMISSION_GRANTED);
        }
        // Pair each permission with its result, stopping at the shorter of both lists
        List permissionList = h_2.m(permissions);
        Iterator permissionIterator = permissionList.iterator();
        Iterator resultIterator = permissionResults.iterator();
        ArrayList pairs = new ArrayList<>(Math.min(j_2.D(permissionList), j_2.D(permissionResults)));
        // Whatever lies beyond the shorter array is dropped. For example, 3 names with 2 grant
        // codes give 2 pairs.
        while (permissionIterator.hasNext() && resultIterator.hasNext()) {
            Object permission = permissionIterator.next();
            Object granted = resultIterator.next();
            pairs.add(new f_2(permission, granted));
        }
        return v_2.L(pairs);
    }

    public static final class PermissionIntentFactory {
        @NonNull
        public final Intent createIntent(@NonNull String[] input) {
            // The input array travels unchanged as the PERMISSIONS extra of this action.
            return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
        }
    }
}
