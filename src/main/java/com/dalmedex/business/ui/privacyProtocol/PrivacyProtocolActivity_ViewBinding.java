/*
 * Binds PrivacyProtocolActivity's annotated view fields to views found under a given root and
 * sends clicks on cancel, agree and privacy_protocol to the activity's onViewClicked. The
 * one-argument constructor uses the window's decor view as that root. The two-argument constructor
 * does the lookups, and Utils throws if a required view is missing or has the wrong type. unbind
 * undoes the work, nulling the fields and removing the listeners, and may run only once per
 * binding.
 */
package com.dalmedex.business.ui.privacyProtocol;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmedex.business.R;

public class PrivacyProtocolActivity_ViewBinding implements Unbinder {
  private PrivacyProtocolActivity target;

  /**
   * Holds the view that got a click listener so unbind can remove it; the two fields below do the
   * same for agree and privacy_protocol.
   */
  private View view2131230793;

  private View view2131230754;

  private View view2131230988;

  @UiThread
  public PrivacyProtocolActivity_ViewBinding(PrivacyProtocolActivity target) {
    // The decor view contains the whole window, so any id in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyProtocolActivity_ViewBinding(final PrivacyProtocolActivity target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the exception message when the id is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    view2131230793 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree, "field 'agree' and method 'onViewClicked'");
    target.agree = Utils.castView(view, R.id.agree, "field 'agree'", Button.class);
    view2131230754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.privacy_protocol, "field 'privacyProtocol' and method 'onViewClicked'");
    target.privacyProtocol = Utils.castView(view, R.id.privacy_protocol, "field 'privacyProtocol'", TextView.class);
    view2131230988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    PrivacyProtocolActivity target = this.target;
    // target is cleared first, so a second unbind call fails here instead of working on fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.agree = null;
    target.checkbox = null;
    target.privacyProtocol = null;
    target.introduce = null;
    target.title = null;
    target.divider = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131230793.setOnClickListener(null);
    view2131230793 = null;
    view2131230754.setOnClickListener(null);
    view2131230754 = null;
    view2131230988.setOnClickListener(null);
    view2131230988 = null;
  }
}
