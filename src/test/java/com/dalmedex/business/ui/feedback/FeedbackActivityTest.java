/*
 * Checks the feedback screen's confirm button in three cases: nothing typed, whitespace only, and
 * real text. A user is signed in first so the request that is finally sent can be matched in the
 * server log by that login.
 */
package com.dalmedex.business.ui.feedback;

import android.widget.EditText;

import com.dalmedex.business.R;

import com.dalmedex.business.ui.main.MainTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest extends MainTestSupport {
    @Test
    public void feedbackNeedsContentSaysWhatTheServerRefusesAndClosesWhenSent() throws Exception {
        signIn("13800000001");
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = a.findViewById(R.id.et_content);
        click(a.findViewById(R.id.btn_confirm));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        content.setText("  ");
        click(a.findViewById(R.id.btn_confirm));
        // Whitespace gets past the local empty check, so this message is awaited rather than
        // asserted at once, and the screen must stay open.
        waitFor(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());

        content.setText("结算页希望能显示车牌");
        click(a.findViewById(R.id.btn_confirm));
        waitFor(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The log line must name the save endpoint and carry the signed-in account, showing that
        // the feedback was sent as that user.
        assertTrue(server.log().stream().anyMatch(l -> l.contains("saveOpinion") && l.contains("loginuser=13800000001")));
    }
}
