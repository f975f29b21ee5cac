package app.sidesheet;

import android.support.v4.media.c_2;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.t_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

import p0.b0_2;

import q0.j_2;

/**
 * Moves the side sheet to a fixed state when invoked for a view. The change is posted to the
 * sheet's view while a layout of it is still pending.
 */
public final class ViewStateListener implements j_2 {

  public final SideSheetBehavior<?> sideSheet;

  public final int state;

  public ViewStateListener(SideSheetBehavior<?> sideSheetBehavior, int state) {
    this.sideSheet = sideSheetBehavior;
    this.state = state;
  }

  @Override
  public final boolean a(View view) {
    SideSheetBehavior<?> sideSheet = this.sideSheet;
    int state = this.state;
    // Dragging (1) and settling (2) are transient states the caller may not request.
    if (state == 1 || state == 2) {
      throw new IllegalArgumentException(t_2.e(c_2.b("STATE_"),
          state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
    }
    Reference<?> viewRef = sideSheet.n;
    if (viewRef != null && viewRef.get() != null) {
      View child = (View) sideSheet.n.get();
      StateUpdateTask task = new StateUpdateTask(sideSheet, state);
      ViewParent parent = child.getParent();
      boolean postTask;
      if (parent != null && parent.isLayoutRequested()) {
        postTask = b0_2.g_2.b(child);
      } else {
        postTask = false;
      }
      if (postTask) {
        child.post(task);
      } else {
        task.run();
      }
    } else {
      sideSheet.s(state);
    }
    return true;
  }
}
