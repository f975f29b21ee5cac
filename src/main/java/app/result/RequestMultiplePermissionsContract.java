package app.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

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
            return new SynchronousResult<>(MapsKt.emptyMap());
        }

        boolean allGranted = true;
        // Stops at the first permission not reported as granted, since a single one missing is
        // enough to need the request intent.
        for (String p : input) {
            if (ContextCompat.checkSelfPermission(context, p)
                    != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }

        if (allGranted) {
            // All permissions are already granted, return result immediately
            int mapCapacity = MapsKt.mapCapacity(input.length);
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
        // A result code other than RESULT_OK, or no returned data, gives an empty map instead of a
        // per-permission map.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return MapsKt.emptyMap();
        }

        // These keys must match the ones the request activity writes. PERMISSIONS is the same key
        // that createIntent puts the input under.
        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grantResults == null || permissions == null) {
            return MapsKt.emptyMap();
        }

        // Any grant code other than PERMISSION_GRANTED counts as denied.
        ArrayList<Boolean> permissionResults = new ArrayList<>(grantResults.length);
        for (int grantResult : grantResults) {
            permissionResults.add(grantResult == PackageManager.PERMISSION_GRANTED);
        }
        // Pair each permission with its result, stopping at the shorter of both lists
        List permissionList = ArraysKt.asList(permissions);
        Iterator permissionIterator = permissionList.iterator();
        Iterator resultIterator = permissionResults.iterator();
        ArrayList pairs = new ArrayList<>(Math.min(permissionList.size(), permissionResults.size()));
        // Whatever lies beyond the shorter array is dropped. For example, 3 names with 2 grant
        // codes give 2 pairs.
        while (permissionIterator.hasNext() && resultIterator.hasNext()) {
            Object permission = permissionIterator.next();
            Object granted = resultIterator.next();
            pairs.add(new Pair(permission, granted));
        }
        return MapsKt.toMap(pairs);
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
