package app.listeners;

import android.os.Build;

// Storage permissions to request; Android 13 and later use the granular media permissions.
public final class StoragePermissions {
    /**
     * Always two entries. On API 33 and later these are images and video, and below that read and
     * write external storage.
     */
    public static String[] permissions;

    static {
        String firstPermission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
        String secondPermission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_VIDEO" : "android.permission.WRITE_EXTERNAL_STORAGE";
        permissions = new String[]{firstPermission, secondPermission};
    }
}
