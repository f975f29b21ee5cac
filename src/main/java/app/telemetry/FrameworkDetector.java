/*
 * Works out which cross-platform framework, if any, the app was built with. The inner
 * FrameworkInfo does the check when constructed: a string resource named
 * com.google.firebase.crashlytics.unity_version means Unity and supplies the version; failing
 * that, an openable flutter_assets/NOTICES.Z asset means Flutter with no version; otherwise both
 * fields stay null.
 */
package app.telemetry;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import da.e_2;

public final class FrameworkDetector {

    public final Context context;
    public FrameworkInfo info;

    public FrameworkDetector(Context context) {
        this.context = context;

        // No framework has been detected yet.
        info = null;
    }

    /**
     * Non-static so it can read the outer context, so it must be created through a
     * FrameworkDetector instance.
     */
    public final class FrameworkInfo {
        public final String framework;
        public final String frameworkVersion;

        public FrameworkInfo() {
            int versionResource =
                    e_2.f(
                            context,
                            "com.google.firebase.crashlytics.unity_version",
                            "string");
            // A resource id of 0 is treated as not found; Unity wins, and the Flutter check runs
            // only when that resource is absent.
            if (versionResource != 0) {
                framework = "Unity";
                frameworkVersion = context.getResources().getString(versionResource);
            } else {
                boolean framework_flutter = false;
                AssetManager assetManager = context.getAssets();
                if (assetManager != null) {
                    try {
                        // Only the asset's presence matters: it is opened and closed unread, and
                        // an IOException such as a missing file leaves framework_flutter false.
                        InputStream stream = context.getAssets().open("flutter_assets/NOTICES.Z");
                        if (stream != null) {
                            stream.close();
                        }
                        framework_flutter = true;
                    } catch (IOException e) {
                        // Asset is missing, so this is not a Flutter app.
                    }
                }
                if (framework_flutter) {
                    framework = "Flutter";
                } else {
                    // No known framework detected.
                    framework = null;
                }
                // Flutter supplies no version, so frameworkVersion is null in both non-Unity
                // cases.
                frameworkVersion = null;
            }
        }
    }
}
