/*
 * Drives a KeyboardView with a single key layout and writes its keys into one EditText at the
 * cursor. The constructor loads the layout and registers this object as the key listener. It also
 * focuses the field and makes taps on it slide the keyboard up, while the cancel key slides it
 * back down. The view's visibility is the only show or hide state, so showKeyboard and
 * hideKeyboard each check it first and do not restart an animation that is already in place.
 */
package com.dalmedex.business.utils;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dalmedex.business.R;

public class NumberAndLettersKeyboard implements KeyboardView.OnKeyboardActionListener {
    private final KeyboardView mKeyboardView;
    private final EditText mEditText;

    public NumberAndLettersKeyboard(Activity activity, KeyboardView keyboardView, EditText editText) {
        mEditText = editText;
        Keyboard keyboard = new Keyboard(activity, R.xml.number_and_letters_keyboard);
        mKeyboardView = keyboardView;
        mKeyboardView.setKeyboard(keyboard);
        mKeyboardView.setEnabled(true);
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(this);
        mEditText.requestFocus();
        mEditText.setOnClickListener(view -> showKeyboard());
    }

    private boolean isShowing() {
        return mKeyboardView.getVisibility() == View.VISIBLE;
    }

    public void showKeyboard() {
        if (!isShowing()) {
            mKeyboardView.setVisibility(View.VISIBLE);
            // Starts one full view height below the resting position and animates to 0 over 200
            // ms, so the keyboard slides up into view.
            mKeyboardView.setTranslationY(mKeyboardView.getHeight());
            mKeyboardView.animate().setDuration(200).translationY(0).start();
        }
    }

    private void hideKeyboard() {
        if (isShowing()) {
            // The view becomes GONE only after the slide-down ends, so isShowing still reports
            // true while the animation runs.
            mKeyboardView.animate()
                    .translationY(mKeyboardView.getHeight())
                    .setDuration(200)
                    .withEndAction(() -> mKeyboardView.setVisibility(View.GONE))
                    .start();
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        Editable editable = mEditText.getText();
        int start = mEditText.getSelectionStart();
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // Removes the single character before the cursor. Nothing is removed when the field is
            // empty or the cursor is at position 0.
            if (!TextUtils.isEmpty(editable) && start >= 1) {
                editable.delete(start - 1, start);
            }
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            hideKeyboard();
        } else {
            // Any other code is taken as a character code, e.g. 65 inserts "A" at the cursor.
            editable.insert(start, Character.toString((char) primaryCode));
        }
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
