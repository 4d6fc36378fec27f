/*
 * Shares one KeyboardView between two fields: a phone field fed by a digit-only layout, and a
 * second field fed by a digits-and-letters layout. Both layouts are loaded once in the
 * constructor. Each show method swaps the layout on the view, records which field the keys go to,
 * and slides the keyboard up. onKey writes into whichever field was chosen last, and the cancel
 * key slides the view down out of sight. Until one of the show methods runs, no target is set and
 * key presses are ignored.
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

public class NumberOrLettersKeyboard implements KeyboardView.OnKeyboardActionListener {
    private final KeyboardView mKeyboardView;
    private final EditText mEtPhone;
    private final EditText mEtLetters;
    private final Keyboard mNumberKeyboard;
    private final Keyboard mNumberAndLetterKeyboard;
    /**
     * The field that receives key input. It is set only by the two show methods and is null before
     * either is called.
     */
    private EditText mCurrentEditText;

    public NumberOrLettersKeyboard(Activity activity, KeyboardView keyboardView, EditText etPhone, EditText etLetters) {
        mKeyboardView = keyboardView;
        mEtPhone = etPhone;
        mEtLetters = etLetters;
        mNumberKeyboard = new Keyboard(activity, R.xml.number_keyboard);
        mNumberAndLetterKeyboard = new Keyboard(activity, R.xml.number_and_letters_keyboard);
        mKeyboardView.setEnabled(true);
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(this);
    }

    public void showNumberKeyboard() {
        // The layout and the target change together, so the keys always match the field they edit.
        mKeyboardView.setKeyboard(mNumberKeyboard);
        mCurrentEditText = mEtPhone;
        showKeyboard();
    }

    public void showNumberAndLettersKeyboard() {
        mKeyboardView.setKeyboard(mNumberAndLetterKeyboard);
        mCurrentEditText = mEtLetters;
        showKeyboard();
    }

    @Override
    public void onPress(int primaryCode) {

    }

    @Override
    public void onRelease(int primaryCode) {

    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (mCurrentEditText == null) return;
        Editable editable = mCurrentEditText.getText();
        int start = mCurrentEditText.getSelectionStart();
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // Removes one character before the cursor, only when the field has text and the cursor
            // is past position 0.
            if (!TextUtils.isEmpty(editable) && start >= 1) {
                editable.delete(start - 1, start);
            }
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            hideKeyboard();
        } else {
            // Other codes become the character with that code, inserted at the cursor.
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

    public boolean isShowing() {
        return mKeyboardView.getVisibility() == View.VISIBLE;
    }

    public void showKeyboard() {
        // If the keyboard is already visible, a show call only changes the layout and target; no
        // new slide-in starts.
        if (!isShowing()) {
            mKeyboardView.setVisibility(View.VISIBLE);
            mKeyboardView.setTranslationY(mKeyboardView.getHeight());
            mKeyboardView.animate().setDuration(200).translationY(0).start();
        }
    }

    public void hideKeyboard() {
        if (isShowing()) {
            mKeyboardView.animate()
                    .translationY(mKeyboardView.getHeight())
                    .setDuration(200)
                    .withEndAction(() -> mKeyboardView.setVisibility(View.GONE))
                    .start();
        }
    }
}
