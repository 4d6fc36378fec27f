// Stand-in for RxImagePicker: opens the system picker (ACTION_GET_CONTENT, image/*) from a headless fragment and emits the Uri.
package com.qingmei2.rximagepicker.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.qingmei2.rximagepicker.entity.Result;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxImagePicker {
    public static final RxImagePicker INSTANCE = new RxImagePicker();
    private static final String TAG = "RxImagePicker";

    public SystemImagePicker create() {
        return new SystemImagePicker();
    }

    public static class SystemImagePicker {
        /** The context must be a FragmentActivity; a cancelled pick completes empty. */
        public Observable<Result> openGallery(Context context) {
            return Observable.defer(() -> {
                FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                PickerFragment fragment = (PickerFragment) fm.findFragmentByTag(TAG);
                if (fragment == null) {
                    fragment = new PickerFragment();
                    fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
                }
                fragment.mSubject = AsyncSubject.create();
                fragment.startActivityForResult(
                        new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
                return fragment.mSubject;
            });
        }
    }

    public static class PickerFragment extends Fragment {
        AsyncSubject<Result> mSubject;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (mSubject == null) return;
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                mSubject.onNext(new Result(data.getData()));
            }
            mSubject.onComplete();
            mSubject = null;
        }
    }
}
