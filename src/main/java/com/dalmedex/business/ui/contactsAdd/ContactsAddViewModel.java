/*
 * Loads the device's mobile phone entries from the contacts provider on an IO thread, drops
 * repeated names, and publishes the list as LiveData. mContactsList is the master list; search
 * publishes either it or a filtered sublist of the same objects, and the activity flips isChecked
 * on those objects. Counting and uploading both read the master list, so ticked contacts hidden by
 * a search still count and are still sent. The upload sends the names and phones of the ticked
 * entries in one API call and publishes a success flag.
 */
package com.dalmedex.business.ui.contactsAdd;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.dalmedex.business.R;
import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.utils.ThrowableHandler;
import com.dalmedex.business.viewModel.BaseViewModel;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ContactsAddViewModel extends BaseViewModel {
    private final ApiService mApiService;

    /**
     * Master list, replaced only when a load succeeds; filtering never removes entries from it.
     */
    private final List<Contacts> mContactsList = new ArrayList<>();
    private final MutableLiveData<List<Contacts>> mContactsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> mCount = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mPermission = new MutableLiveData<>();

    private final MutableLiveData<Boolean> mAddContactsResult = new MutableLiveData<>();

    /**
     * The load is asynchronous, so mCount starts at 0 to give the activity a total before any
     * contacts arrive.
     */
    @Inject
    ContactsAddViewModel(ApiService apiService) {
        mApiService = apiService;
        loadContactsData();
        mCount.setValue(0);
    }

    LiveData<List<Contacts>> getContacts() {
        return mContactsLiveData;
    }

    LiveData<Integer> getSelectedContactsCount() {
        return mCount;
    }

    LiveData<Boolean> getPermission() {
        return mPermission;
    }

    /**
     * Recounts the whole master list rather than the visible one, so the total reflects selections
     * hidden by the current search.
     */
    void contactsSelectedChanged() {
        int count = 0;
        for (Contacts contacts : mContactsList) {
            if (contacts.isChecked) {
                count++;
            }
        }
        mCount.setValue(count);
    }

    private void loadContactsData() {
        Disposable disposable =
                Observable.create((ObservableOnSubscribe<List<Contacts>>) emitter -> {
                    ContentResolver contentResolver = getApp().getContentResolver();
                    // Projection order is name, number, sort key, then type, and the getInt and
                    // getString calls below rely on indexes 0 to 3. Rows arrive sorted by
                    // SORT_KEY_PRIMARY.
                    Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                                    getSortKeyProjection(),
                                    ContactsContract.CommonDataKinds.Phone.TYPE}, null, null,
                            ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY);
                    List<Contacts> contactsList = new ArrayList<>();
                    // A null cursor returns without calling onNext or onComplete, so no list and
                    // no permission value are published.
                    if (cursor == null) {
                        Logger.d("cursor is null");
                        return;
                    }
                    try {
                        while (cursor.moveToNext()) {
                            int type = cursor.getInt(3);
                            // Only rows of mobile type are kept; home, work and other numbers are
                            // skipped.
                            if (type == ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE) {
                                String name = cursor.getString(0);
                                String number = cursor.getString(1);
                                String sortKey = cursor.getString(2);
                                Contacts bean = new Contacts();
                                bean.name = name;
                                // Spaces are stripped from the number, so "12 34 56" becomes
                                // "123456".
                                bean.phone = number.replace(" ", "");
                                // Only the first character is kept as the group letter, and a null
                                // or empty key becomes "".
                                bean.sortKey = TextUtils.isEmpty(sortKey) ? "" : sortKey.substring(0, 1);
                                contactsList.add(bean);
                            }
                        }
                    } finally {
                        // The finally block closes the cursor even if reading a row throws.
                        cursor.close();
                    }
                    emitter.onNext(contactsList);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .map(list -> {
                            // distinct keeps the first item seen for each name, so reversing first
                            // keeps the last row per name, and the second reverse restores the
                            // sorted order. For example, A1, B, A2 becomes A2, B, A1, then A2, B
                            // after distinct, then B, A2.
                            Collections.reverse(list);
                            return list;
                        })
                        .flatMap(Observable::fromIterable)
                        .distinct(bean -> bean.name)
                        .toList()
                        .toObservable()
                        .map(list -> {
                            Collections.reverse(list);
                            return list;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> {
                            mContactsList.clear();
                            mContactsList.addAll(list);
                            mContactsLiveData.setValue(mContactsList);
                            // An empty result is reported as no permission, so the activity shows
                            // its notice.
                            mPermission.setValue(!list.isEmpty());
                        }, throwable -> {
                            // A refused contacts query also shows the no-permission notice.
                            mPermission.setValue(false);
                            ThrowableHandler.handleThrowable(throwable);
                        });

        addDisposable(disposable);
    }

    /**
     * Before the contacts load, this does nothing. Matching is a case-sensitive substring test on
     * the name, so "an" matches "Joan" but not "Andy".
     */
    void setQueryWords(CharSequence word) {
        if (mContactsList.isEmpty()) {
            // 没数据就不执行过滤
            return;
        }
        if (TextUtils.isEmpty(word)) {
            // 输入框没值，就不进行过滤
            mContactsLiveData.setValue(mContactsList);
        } else {
            List<Contacts> contactsList = new ArrayList<>(mContactsList.size());
            for (Contacts contact : mContactsList) {
                if (contact.name.contains(word)) {
                    contactsList.add(contact);
                }
            }
            mContactsLiveData.setValue(contactsList);
        }
    }

    /**
     * On KitKat and later, the "phonebook_label" column is read as the sort key; earlier versions
     * use SORT_KEY_PRIMARY. Only its first character is kept.
     */
    private String getSortKeyProjection() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                ? "phonebook_label"
                : ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY;
    }

    LiveData<Boolean> getAddContactsResult() {
        return mAddContactsResult;
    }

    /**
     * Shows a progress message, then clears it by passing null on both the success and failure
     * paths.
     */
    void addContactsList() {
        setProgressDialogShow("开始添加客户");
        Disposable disposable =
                Observable.fromIterable(mContactsList)
                        .observeOn(Schedulers.computation())
                        .filter(contacts -> contacts.isChecked)
                        .take(5000)
                        .toList()
                        .toObservable()
                        .observeOn(Schedulers.io())
                        .flatMap(list -> {
                            int size = list.size();
                            String[] names = new String[size];
                            String[] phones = new String[size];
                            // names[i] and phones[i] come from the same contact, so the two arrays
                            // stay index-aligned for batchAddUser.
                            for (int i = 0; i < size; i++) {
                                Contacts bean = list.get(i);
                                names[i] = bean.name;
                                phones[i] = bean.phone;
                            }
                            return mApiService.batchAddUser(phones, names);
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseResultBean -> {
                            setProgressDialogShow(null);
                            // The server's message is shown whether or not the call succeeded.
                            // Only isSuccess decides whether the activity closes.
                            setMessageToUser(baseResultBean.getErrMsg());
                            mAddContactsResult.setValue(baseResultBean.isSuccess());
                        }, throwable -> {
                            // On failure, the generic network-error text is shown and false is
                            // published, so the screen stays open for another try.
                            setProgressDialogShow(null);
                            ThrowableHandler.handleThrowable(throwable);
                            setMessageToUser(R.string.network_error);
                            mAddContactsResult.setValue(false);
                        });
        addDisposable(disposable);
    }
}
