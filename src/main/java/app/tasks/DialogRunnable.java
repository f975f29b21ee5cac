package app.tasks;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.material.sidesheet.SideSheetBehavior;

import drag.DragHelper;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.view.activity.instagram.SetFrameActivity;

/**
 * Runs one of several actions chosen by kind. There is no case 4, so kind 4 and any value above 6
 * take the default branch and need a SetFrameActivity target.
 */
public final class DialogRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DialogRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                androidx.recyclerview.widget.w_2.d(this.target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 1:
                StatementCallbackHost statementHost = (StatementCallbackHost) this.target;
                Intrinsics.checkNotNullParameter(statementHost, "this$0");
                statementHost.callback.call();
                return;
            case 2:
                ((com.applovin.exoplayer2.ui.f_2) this.target).b();
                return;
            case 3:
                com.facebook.internal.u_2.a_2 callback = (com.facebook.internal.u_2.a_2) this.target;
                com.facebook.internal.u_2 instance = com.facebook.internal.u_2.a;
                callback.a();
                return;
            case 5:
                SideSheetBehavior.c_2 settleTask = (SideSheetBehavior.c_2) this.target;
                settleTask.b = false;
                DragHelper dragHelper = settleTask.this$0.i;
                // While the drag helper is still settling, the first branch runs and the state
                // check below is skipped.
                if (dragHelper != null && dragHelper.isSettling()) {
                    settleTask.a(settleTask.a);
                    return;
                }
                SideSheetBehavior sideSheetBehavior = settleTask.this$0;
                if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.s(settleTask.a);
                    return;
                }
                return;
            case 6:
                Activity activity = (Activity) this.target;
                Intrinsics.checkNotNullParameter(activity, "$fullScreenViewActivity");
                Toast.makeText(activity, "Downloaded Fail!", 0).show();
                return;
            default:
                Object frameActivity = this.target;
                Intrinsics.checkNotNullParameter((SetFrameActivity) frameActivity, "this$0");
                // Duration 1 is Toast.LENGTH_LONG, unlike the short toast for kind 6.
                Toast.makeText(((SetFrameActivity) frameActivity).getApplicationContext(), "Please Select Image", 1).show();
                return;
        }
    }
}
