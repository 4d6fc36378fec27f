/*
 * Looks up the views of the certification screen by id, checks that each one exists and has the
 * expected type, and stores it in the matching field of the activity. Ten of these views also get
 * a click listener that forwards to the activity's single onViewClicked method, and this class
 * keeps its own reference to each of them. The constructor must run before the activity touches
 * those fields. Calling unbind clears the fields, removes the listeners and drops the references,
 * and a second call to unbind throws.
 */
package com.dalmedex.business.ui.businessCertify;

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

public class BusinessCertifyActivity_ViewBinding implements Unbinder {
  /**
   * Needed by unbind to reach the activity's fields; unbind sets it to null, which is how a second
   * call is detected.
   */
  private BusinessCertifyActivity target;

  /**
   * These view references exist only so unbind can remove the click listeners. unbind nulls the
   * activity's own fields before it gets to the listeners, so it cannot use those fields for this.
   */
  private View startTimeView;

  private View endTimeView;

  private View ivIconView;

  private View ivLicenseView;

  private View llLicenseView;

  private View llIconView;

  private View llAddressView;

  private View llLocationView;

  private View serviceCategoryView;

  private View commitView;

  public BusinessCertifyActivity_ViewBinding(BusinessCertifyActivity target) {
    // Uses the window's decor view as the search root, so any id inside the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessCertifyActivity_ViewBinding(final BusinessCertifyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // description is used only to name the field in that error.
    target.mEtBusinessName = Utils.findRequiredViewAsType(source, R.id.et_business_name, "field 'mEtBusinessName'", EditText.class);
    target.mEtBusinessContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'mEtBusinessContacts'", EditText.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Reused for every view that both fills a field and gets a click listener; each block copies
    // it into its own field before reassigning it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClicked'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    startTimeView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a fast double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same method, so onViewClicked has to branch on the clicked
        // view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onViewClicked'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    ivIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onViewClicked'");
    target.ivLicense = Utils.castView(view, R.id.iv_license, "field 'ivLicense'", ImageView.class);
    ivLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_license, "field 'llLicense' and method 'onViewClicked'");
    target.llLicense = Utils.castView(view, R.id.ll_license, "field 'llLicense'", LinearLayout.class);
    llLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_icon, "field 'llIcon' and method 'onViewClicked'");
    target.llIcon = Utils.castView(view, R.id.ll_icon, "field 'llIcon'", LinearLayout.class);
    llIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'mLlAddress' and method 'onViewClicked'");
    // Assigned without a cast, so mLlAddress accepts a plain View; the same holds for mLlLocation
    // below.
    target.mLlAddress = view;
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'mLlLocation' and method 'onViewClicked'");
    target.mLlLocation = view;
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_category, "field 'tvServiceCategory' and method 'onViewClicked'");
    target.tvServiceCategory = Utils.castView(view, R.id.tv_service_category, "field 'tvServiceCategory'", TextView.class);
    serviceCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'mIvToolbarLeft'", ImageView.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessCertifyActivity target = this.target;
    // Fails loudly instead of doing nothing, so a double unbind is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtBusinessName = null;
    target.mEtBusinessContacts = null;
    target.mTvAddress = null;
    target.mRecyclerView = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.ivIcon = null;
    target.ivLicense = null;
    target.llLicense = null;
    target.llIcon = null;
    target.mTvLocation = null;
    target.tvEmpty = null;
    target.mLlAddress = null;
    target.mLlLocation = null;
    target.tvServiceCategory = null;
    target.mIvToolbarLeft = null;
    target.mTvToolbarTitle = null;
    target.mBtnCommit = null;

    // The listeners are removed through the saved references because the activity's fields were
    // cleared just above.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    ivIconView.setOnClickListener(null);
    ivIconView = null;
    ivLicenseView.setOnClickListener(null);
    ivLicenseView = null;
    llLicenseView.setOnClickListener(null);
    llLicenseView = null;
    llIconView.setOnClickListener(null);
    llIconView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    serviceCategoryView.setOnClickListener(null);
    serviceCategoryView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
