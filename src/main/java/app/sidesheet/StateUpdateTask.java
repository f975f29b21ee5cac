package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Applies {@code state} to the side sheet's view when run, if that view is still available.
 */
public final class StateUpdateTask implements Runnable {

  public final SideSheetBehavior<?> sideSheet;

  public final int state;

  public StateUpdateTask(SideSheetBehavior<?> sideSheetBehavior, int state) {
    this.sideSheet = sideSheetBehavior;
    this.state = state;
  }

  @Override
  public void run() {
    View view = (View) this.sideSheet.n.get();

    if (view != null) {
      this.sideSheet.u(view, state, /* rightAlign= */ false);
    }
  }
}
