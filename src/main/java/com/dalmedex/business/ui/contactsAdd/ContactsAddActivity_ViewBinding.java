/*
 * Connects ContactsAddActivity's view fields to its layout and sends clicks on the commit button
 * and on the check-box label to the activity's onViewClicked. The constructor needs the layout
 * already in place, because each lookup throws when its view is missing. unbind reverses this
 * once: it nulls the activity fields and removes both click listeners.
 */
package com.dalmedex.business.ui.contactsAdd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmedex.business.R;
import com.king.view.slidebar.SlideBar;

public class ContactsAddActivity_ViewBinding implements Unbinder {
  private ContactsAddActivity target;

  /**
   * Kept so that unbind can still reach the view and detach its listener after it has nulled the
   * activity's own field.
   */
  private View viewBtnCommit;

  private View viewTvCheckBox;

  @UiThread
  public ContactsAddActivity_ViewBinding(ContactsAddActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsAddActivity_ViewBinding(final ContactsAddActivity target, View source) {
    this.target = target;

    View view;
    target.mIvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.ib_toolbar_left, "field 'mIvToolbarLeft'", ImageView.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    // Looked up as a plain View first because the same view fills a typed field and also gets a
    // listener. The description string goes into the error thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    viewBtnCommit = view;
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // current one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSlideBar = Utils.findRequiredViewAsType(source, R.id.slideBar, "field 'mSlideBar'", SlideBar.class);
    view = Utils.findRequiredView(source, R.id.tv_check_box, "field 'mTvCheckBox' and method 'onViewClicked'");
    target.mTvCheckBox = Utils.castView(view, R.id.tv_check_box, "field 'mTvCheckBox'", TextView.class);
    viewTvCheckBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mIvToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'mIvToolbarRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsAddActivity target = this.target;
    // A second unbind throws, since a null target is the only sign that the bindings were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvToolbarLeft = null;
    target.mTvToolbarTitle = null;
    target.mBtnCommit = null;
    target.mEtSearch = null;
    target.mRecyclerView = null;
    target.mSlideBar = null;
    target.mTvCheckBox = null;
    target.mTvHint = null;
    target.mLlContainer = null;
    target.mTvTotal = null;
    target.mTvNotice = null;
    target.mIvToolbarRight = null;

    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewTvCheckBox.setOnClickListener(null);
    viewTvCheckBox = null;
  }
}
