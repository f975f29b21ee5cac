package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.search.SearchView;
import com.safedk.android.utils.Logger;

import solmedor.story.reels.video.downloader.More_App.PlayStoreActivity;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.LanguageActivity;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.SettingsActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewActivity;

import ad_utils.AdHelper;

import app.download2.HomeFragment;
import app.downloads.DownloadHelper;

import java.util.Objects;

/**
 * Shared click listener in which kind picks the action and the type that target is cast to.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(Object obj, int type) {
        this.kind = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SearchView searchView = (SearchView)target;
                // Nothing is done when the view is already shown or showing, so repeated clicks do
                // not restart the show animation.
                if (!searchView.A.equals(SearchView.TransitionState.SHOWN) && !searchView.A.equals(SearchView.TransitionState.SHOWING)) {
                    com.google.android.material.search.e_2 animationHelper = searchView.q;
                    int visibility;
                    if (animationHelper.m != null) {
                        if (animationHelper.a.c()) {
                            animationHelper.a.d();
                        }

                        // The state is marked SHOWING at once, so clicks before the posted task
                        // runs are stopped by the check above.
                        animationHelper.a.setTransitionState(SearchView.TransitionState.SHOWING);
                        Menu menu = animationHelper.g.getMenu();
                        if (menu != null) {
                            menu.clear();
                        }

                        View toolbar;
                        if (animationHelper.m.getMenuResId() != -1 && animationHelper.a.w) {
                            animationHelper.g.n(animationHelper.m.getMenuResId());
                            ViewGroup menuView = q8.v_2.a(animationHelper.g);
                            if (menuView != null) {
                                // Copied menu items are made non-clickable and non-focusable, so
                                // they cannot take input or focus while the view opens.
                                for(int childIndex = 0; childIndex < menuView.getChildCount(); ++childIndex) {
                                    View child = menuView.getChildAt(childIndex);
                                    child.setClickable(false);
                                    child.setFocusable(false);
                                    child.setFocusableInTouchMode(false);
                                }
                            }

                            toolbar = animationHelper.g;
                            // 0 is View.VISIBLE and 8 is View.GONE.
                            visibility = 0;
                        } else {
                            toolbar = animationHelper.g;
                            visibility = 8;
                        }

                        toolbar.setVisibility(visibility);
                        animationHelper.i.setText(animationHelper.m.getText());
                        // Places the caret after the copied text.
                        animationHelper.i.setSelection(animationHelper.i.getText().length());
                        // 4 is View.INVISIBLE, which keeps the view in layout, so its size is
                        // known when the posted task runs.
                        animationHelper.c.setVisibility(4);
                        animationHelper.c.post(new m1.o_2(animationHelper, 1));
                    } else {
                        if (animationHelper.a.c()) {
                            View searchViewLayout = animationHelper.a;
                            Objects.requireNonNull(searchViewLayout);
                            searchViewLayout.postDelayed(new com.facebook.appevents.e_2(searchViewLayout, 2), 150L);
                        }

                        animationHelper.c.setVisibility(4);
                        animationHelper.c.post(new androidx.activity.c_2(animationHelper, 3));
                    }

                    // The view becomes modal for accessibility as soon as showing starts.
                    searchView.setModalForAccessibility(true);
                }
                break;
            case 1:
                LanguageActivity languageActivity = (LanguageActivity)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                LinearLayout kazakhLayout = languageActivity.getBinding().kazakhLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(kazakhLayout, "binding.kazakhLayout");
                languageActivity.selectLanguage(kazakhLayout);
                break;
            case 2:
                MainActivity mainActivity = (MainActivity)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.notificationPermissionLauncher.a("android.permission.POST_NOTIFICATIONS");
                break;
            case 3:
                SettingsActivity settingsActivity = (SettingsActivity)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                safedkStartActivity(settingsActivity, new Intent(settingsActivity, PlayStoreActivity.class));
                break;
            case 4:
                FullScreenViewActivity fullScreenViewActivity = (FullScreenViewActivity)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fullScreenViewActivity, "this$0");
                Dialog downloadDialog = fullScreenViewActivity.downloadDialog;
                kotlin.jvm.internal.Intrinsics.checkNotNull(downloadDialog);
                downloadDialog.show();
                break;
            default:
                HomeFragment homeFragment = (HomeFragment)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Storage permissions are requested only with a network connection. Otherwise only
                // the no-internet message is shown.
                if (AdHelper.isNetworkAvailable(homeFragment.activityContext)) {
                    homeFragment.requestStoragePermissions(11);
                } else {
                    DownloadHelper.INSTANCE.showMessage(homeFragment.activityContext, homeFragment.v().getString(R.string.no_internet_connection));
                }
        }

    }

    /**
     * Logs the call, then starts the activity. A null intent is skipped without an error.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
