/*
 * Opens an AlertDialog from the constructor, titled with the bean's title and showing its text.
 * The share button sends that same title and text as a plain-text ACTION_SEND through a chooser,
 * and the cancel button only closes the dialog.
 */
package com.dalmedex.business.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;

import com.dalmedex.business.R;

/**
 * Shows what an H5 page asks to share; the share button hands it to Android's share sheet.
 */
public class ShareDialog {

    public ShareDialog(ShareBean bean, Activity activity) {
        // With empty or null content the text is just the url; otherwise it is the content, a line
        // break, then the url, e.g. content Sale followed on the next line by the url.
        String text = TextUtils.isEmpty(bean.content) ? bean.url : bean.content + "\n" + bean.url;
        new AlertDialog.Builder(activity)
                .setTitle(bean.title)
                .setMessage(text)
                .setPositiveButton(R.string.share, (dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_SUBJECT, bean.title)
                            .putExtra(Intent.EXTRA_TEXT, text);
                    // createChooser has the system list target apps every time instead of opening
                    // a default one.
                    activity.startActivity(Intent.createChooser(intent, activity.getText(R.string.share)));
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The H5 page's share JSON: {"title": ..., "content": ..., "url": ...}.
     */
    public static class ShareBean {
        String title;
        String content;
        String url;

        @Override
        public String toString() {
            return "ShareBean{title='" + title + "', content='" + content + "', url='" + url + "'}";
        }
    }
}
