/*
 * Binds MainActivity's start button: the constructor finds btn_start in the given view, stores it
 * in startBtn and routes clicks to startService through a debouncing listener that ignores rapid
 * repeat taps. unbind reverses this once, and a second call throws because target has already been
 * cleared.
 */
package com.zalvovan.bnsprokr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View startBtnView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'startBtn' and method 'startService'");
    target.startBtn = Utils.castView(view, R.id.btn_start, "field 'startBtn'", Button.class);
    startBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startService();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startBtn = null;

    startBtnView.setOnClickListener(null);
    startBtnView = null;
  }
}
