/*
 * Base for the app's fragments, with toasts, a reusable progress dialog, keyboard helpers and a
 * way to finish the host activity. The message, finish and hide-keyboard helpers do nothing while
 * no host is attached. Rx subscriptions added through addDisposable, and the dialog, are released
 * in onDestroy.
 */
package com.dalmedex.business.ui.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends Fragment {

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private ProgressDialog mProgressDialog;

    /**
     * Disposed in onDestroy.
     */
    protected void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    protected void showMessageToUser(CharSequence message) {
        // getContext is null before attach and after detach, and the toast is then skipped.
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    protected void showMessageToUser(@StringRes int resId) {
        // getText keeps any styling from the string resource, which getString would drop.
        showMessageToUser(getText(resId));
    }

    protected void showProgressDialog(String message) {
        if (mProgressDialog == null) {
            // Built against the host activity on first use and reused after that.
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    protected void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Finishes the host activity.
     */
    protected void finish() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    protected void hideKeyboard() {
        Activity activity = getActivity();
        // The keyboard is hidden through the focused view's window token; with nothing focused,
        // nothing happens.
        View view = activity == null ? null : activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    protected void showSoftKeyboard(EditText editText) {
        // Focus is requested first because showSoftInput acts on the view that has focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    protected int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Same lookup as in BaseActivity: the result is 0 when the platform dimension is not
        // found.
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
        // Cancels requests that are still running when the fragment is destroyed.
        mCompositeDisposable.dispose();
    }
}
