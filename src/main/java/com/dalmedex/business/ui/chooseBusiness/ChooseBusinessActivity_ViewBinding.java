/*
 * Binds the picker activity's toolbar icon, title and list views into its fields and releases them
 * on unbind. Every id is required, so a missing view or a different widget class throws while
 * binding. unbind may run only once.
 */
package com.dalmedex.business.ui.chooseBusiness;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmedex.business.R;

public class ChooseBusinessActivity_ViewBinding implements Unbinder {
  private ChooseBusinessActivity target;

  @UiThread
  public ChooseBusinessActivity_ViewBinding(ChooseBusinessActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set;
    // ChooseBusinessActivity binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBusinessActivity_ViewBinding(ChooseBusinessActivity target, View source) {
    this.target = target;

    target.mIvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'mIvToolbarLeft'", ImageView.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseBusinessActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of an activity that
    // was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvToolbarLeft = null;
    target.mTvToolbarTitle = null;
    target.mRecyclerView = null;
  }
}
