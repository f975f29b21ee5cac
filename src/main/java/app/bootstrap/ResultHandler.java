package app.bootstrap;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import ad_utils.AdHelper;

import app.ui.VideoPickerAdapter;

import bridge.CrashBridge;

import common.ListenerRef;
import common.NullChecks;
import common.Wrapper;

import events.Event;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.DownloadedSelectActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.FontsActivity;

import app.download2.HomeFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.listeners2.ViewClickListener;

import app.callbacks.MediaScanListener;

import app.downloads.DownloadItem;

import provider.BroadcastRef;
import provider.Broadcaster;

import reporting.CrashReporter;

/**
 * kind selects the onActivityResult branch only: 1 handles MainActivity's boolean result, every
 * other value handles DownloadedSelectActivity; handle and onComplete ignore it.
 */
public final class ResultHandler implements Broadcaster.BroadcastListener, ActivityResultCallback, AdHelper.AdCallback {
    public final int kind;
    public final Object owner;

    public ResultHandler(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 1:
                MainActivity this$0 = (MainActivity) this.owner;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i = MainActivity.defaultValue;
                NullChecks.checkParameter(this$0, "this$0");
                // A false result shows a dialog whose button is handled by ViewClickListener kind
                // 2; true does nothing.
                if (!booleanValue) {
                    Dialog dialog = new Dialog(this$0, R.style.UserDialog);
                    dialog.setContentView(R.layout.shownotidialog);
                    dialog.findViewById(R.id.iv_okay).setOnClickListener(new ViewClickListener(this$0, 2));
                    dialog.show();
                    return;
                }
                return;
            default:
                final DownloadedSelectActivity this$02 = (DownloadedSelectActivity) this.owner;
                int i2 = DownloadedSelectActivity.defaultFlag;
                NullChecks.checkParameter(this$02, "this$0");
                NullChecks.checkParameter((ActivityResult) obj, "result");
                if (((ActivityResult) obj).getResultCode() == -1) {
                    // Removes by index, so position must be within imageList or this throws.
                    this$02.imageList.remove(this$02.position);
                    VideoPickerAdapter videoPickerAdapter = this$02.imageAdapter;
                    NullChecks.checkNotNull(videoPickerAdapter);
                    ArrayList<DownloadItem> list = this$02.imageList;
                    NullChecks.checkParameter(list, "list");
                    // The adapter now holds the same list object, so later edits to imageList show
                    // after the next notify.
                    videoPickerAdapter.videos = list;
                    videoPickerAdapter.notifyDataSetChanged();
                    // The empty view appears only once the last item is gone.
                    if (this$02.imageList.isEmpty()) {
                        this$02.getBinding().emptyView.setVisibility(View.VISIBLE);
                    } else {
                        this$02.getBinding().emptyView.setVisibility(View.GONE);
                    }
                    String absolutePath = new File(this$02.videoPath).getAbsolutePath();
                    NullChecks.checkExpression(absolutePath, "File(imagepath).absolutePath");
                    // Rescans videoPath so the media index matches the file's current state.
                    MediaScannerConnection.scanFile(this$02, new String[]{absolutePath}, null, MediaScanListener.instance);
                    return;
                }
                return;
        }
    }

    @Override // provider.Broadcaster.BroadcastListener
    public final void handle(BroadcastRef event) {
        ListenerHolder this$0 = (ListenerHolder) this.owner;
        Objects.requireNonNull(this$0);
        CrashReporter crashReporter = (CrashReporter) event.get();
        CrashBridge crashBridge = new CrashBridge(crashReporter);
        EventReceiver registration = new EventReceiver();
        // The "clx" name is tried first and "crash" only when that returns null; if both fail, the
        // holder keeps its default listener and goes on queueing.
        CrashReporter.ReportHandle handle = crashReporter.register("clx", registration);
        if (handle == null) {
            handle = crashReporter.register("crash", registration);
        }
        if (handle != null) {
            ListenerRef listener2 = new ListenerRef();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            Wrapper dispatcher = new Wrapper(crashBridge);
            // Same lock as ActionCallback.onEvent, so no event slips between the replay and the
            // swap.
            synchronized (this$0) {
                Iterator it = this$0.pending.iterator();
                // Each queued event overwrites the last, so listener2.event ends as the newest
                // one, or stays unset when none were queued.
                while (it.hasNext()) {
                    listener2.event = (Event) it.next();
                }
                registration.listener = listener2;
                registration.dispatcher = dispatcher;
                // Once listener is no longer a DefaultListener, onEvent stops adding to pending.
                this$0.listener = listener2;
                this$0.dispatcher = dispatcher;
            }
        }
    }

    @Override // ad_utils.AdHelper.AdCallback
    public final void onComplete() {
        HomeFragment this$0 = (HomeFragment) this.owner;
        int i = HomeFragment.defaultRequestCode;
        NullChecks.checkParameter(this$0, "this$0");
        this$0.startActivity(new Intent(this$0.activity, FontsActivity.class));
    }
}
