/*
 * Lists the device's mobile contacts, lets the user tick them, and submits the ticked ones to be
 * added as customers. The list, selected count, permission state and upload result all arrive from
 * ContactsAddViewModel as LiveData. Row clicks and select-all flip isChecked on the same Contacts
 * objects the view model holds, then ask it to recount. That count drives the total text, the
 * commit button and the select-all state. Search text is debounced and passed to the view model
 * for filtering. A successful upload ends the screen with RESULT_OK.
 */
package com.dalmedex.business.ui.contactsAdd;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmedex.business.R;
import com.dalmedex.business.ui.common.BaseDaggerActivity;
import com.dalmedex.business.utils.ThrowableHandler;
import com.dalmedex.business.viewModel.ViewModelFactory;
import com.dalmedex.business.widget.StickyDecoration;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.king.view.slidebar.SlideBar;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ContactsAddActivity extends BaseDaggerActivity {

    /**
     * Its data is whatever list the view model publishes, either the full list or a filtered
     * sublist of the same Contacts objects. Editing an item here therefore changes what the view
     * model counts and uploads.
     */
    private BaseQuickAdapter<Contacts, BaseViewHolder> contactsAdapter;

    @BindView(R.id.ib_toolbar_left)
    ImageView mIvToolbarLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.slideBar)
    SlideBar mSlideBar;
    @BindView(R.id.tv_check_box)
    TextView mTvCheckBox;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.iv_toolbar_right)
    ImageView mIvToolbarRight;

    @Inject
    ViewModelFactory mViewModelFactory;
    private ContactsAddViewModel mContactsAddViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_add);
        ButterKnife.bind(this);
        initBlackBackMenu(mIvToolbarLeft);
        mTvToolbarTitle.setText("一键添加通讯录");

        contactsAdapter =
                new BaseQuickAdapter<Contacts, BaseViewHolder>(R.layout.item_contacts) {
                    @Override
                    protected void convert(BaseViewHolder helper, Contacts item) {
                        helper.setChecked(R.id.checkbox, item.isChecked);
                        helper.setText(R.id.tv_user_name, item.name);
                    }
                };
        // The new state is the inverse of the checkbox as currently drawn. It is written to both
        // the item and the box, then the view model recounts from its full list.
        contactsAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckBox checkBox = view.findViewById(R.id.checkbox);
            Contacts contacts = contactsAdapter.getItem(position);
            if (contacts != null) {
                contacts.isChecked = !checkBox.isChecked();
                checkBox.setChecked(contacts.isChecked);
                mContactsAddViewModel.contactsSelectedChanged();
            }
        });

        // Rows are grouped under sticky headers by sortKey, a single character set by the view
        // model. A position with no item yields an empty group key.
        StickyDecoration itemDecoration =
                new StickyDecoration.Builder(position -> {
                    Contacts contacts = contactsAdapter.getItem(position);
                    if (contacts == null) {
                        return "";
                    }
                    return contacts.sortKey;
                })
                        .setGroupBackgroundColor(Color.parseColor("#f0f0f0"))
                        .setTextSize(getResources().getDimensionPixelSize(R.dimen.group_text_size))
                        .setGroupHeight((int) getResources().getDimension(R.dimen.group_height))
                        .setTextColor(Color.BLACK)
                        .setTextMargin(getResources().getDimensionPixelOffset(R.dimen.group_text_margin))
                        .build();
        // The hint letter is visible only while touching. The list scrolls to the first row whose
        // sortKey equals the letter, and a letter with no match leaves the list where it is.
        mSlideBar.setOnTouchLetterChangeListenner((touching, letter) -> {
            mTvHint.setVisibility(touching ? View.VISIBLE : View.GONE);
            if (!touching) {
                return;
            }
            mTvHint.setText(letter);
            List<Contacts> data = contactsAdapter.getData();
            int size = data.size();
            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(letter, data.get(i).sortKey)) {
                    mRecyclerView.smoothScrollToPosition(i);
                    return;
                }
            }
        });
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(contactsAdapter);
        mRecyclerView.addItemDecoration(
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The factory supplies ContactsAddViewModel with its ApiService, and the instance is kept
        // across configuration changes. Creating it starts the contacts load.
        mContactsAddViewModel =
                ViewModelProviders.of(this, mViewModelFactory).get(ContactsAddViewModel.class);
        mContactsAddViewModel.getContacts().observe(this, contactsAdapter::setNewData);
        // For example, a count of 0 disables commit and clears select-all, and 3 ticked out of 3
        // rows shows select-all as selected. A null count is ignored.
        mContactsAddViewModel.getSelectedContactsCount().observe(this, count -> {
            if (count == null) {
                return;
            }
            mTvTotal.setText(String.format(getString(R.string.total_number), count));
            mBtnCommit.setEnabled(count != 0);
            mTvCheckBox.setSelected(count != 0 && count == contactsAdapter.getItemCount());
        });
        // Only an explicit false swaps the list area for the notice. The view model sends false on
        // an empty list or on a load error, and null or true leave the layout as it is.
        mContactsAddViewModel.getPermission().observe(this, permission -> {
            Logger.d("permission is " + permission);
            if (permission != null && !permission) {
                mTvNotice.setVisibility(View.VISIBLE);
                mLlContainer.setVisibility(View.GONE);
            }
        });
        // RESULT_OK is what the fragment that launched this screen through toContactsAddView
        // receives.
        mContactsAddViewModel.getAddContactsResult().observe(this, result -> {
            if (result != null && result) {
                setResult(RESULT_OK);
                finish();
            }
        });
        setBaseViewModel(mContactsAddViewModel);
        // RxBinding emits the current text on subscribe, so the initial empty text is processed
        // once. Debounce runs off the main thread, which is why views are touched only after
        // observeOn. Non-empty search hides select-all and the slide bar, so select-all is used
        // only on the unfiltered list.
        Disposable disposable =
                RxTextView.textChanges(mEtSearch)
                        .debounce(200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(words -> {
                            Logger.d("query word = " + words);
                            boolean visible = TextUtils.isEmpty(words);
                            mTvCheckBox.setVisibility(visible ? View.VISIBLE : View.GONE);
                            mSlideBar.setVisibility(visible ? View.VISIBLE : View.GONE);
                            mContactsAddViewModel.setQueryWords(words);
                        }, ThrowableHandler::handleThrowable);
        addDisposable(disposable);
    }

    @OnClick({R.id.btn_commit, R.id.tv_check_box})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_box:
                // The new state is the inverse of the view's current selection and is applied to
                // every row in the adapter. notifyDataSetChanged redraws the checkboxes, and the
                // recount then updates the total and the commit button.
                boolean selectedAll = !view.isSelected();
                for (Contacts contacts : contactsAdapter.getData()) {
                    contacts.isChecked = selectedAll;
                }
                contactsAdapter.notifyDataSetChanged();
                mContactsAddViewModel.contactsSelectedChanged();
                view.setSelected(selectedAll);
                break;
            case R.id.btn_commit:
                // Uploads the ticked contacts from the view model's full list; the screen closes
                // only through the result observer.
                mContactsAddViewModel.addContactsList();
                break;
            default:
                break;
        }
    }
}
