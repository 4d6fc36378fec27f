/*
 * Drives start-up and sign-in using the test server's log as the source of captcha and SMS codes.
 * Helpers build each screen, type into fields while flushing the main looper, and wait for toasts
 * or the next started activity. The tests chain these helpers so that one screen's outgoing intent
 * becomes the next screen's launch intent. The seeded account decides the route: one goes straight
 * to main, another to the business chooser, and another to first-time password setup.
 */
package com.dalmedex.business.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmedex.business.AppTestBase;
import com.dalmedex.business.CWebViewActivity;
import com.dalmedex.business.R;
import com.dalmedex.business.ui.account.AccountActivity;
import com.dalmedex.business.ui.chooseBusiness.ChooseBusinessActivity;
import com.dalmedex.business.ui.main.MainActivity;
import com.dalmedex.business.ui.privacyProtocol.PrivacyProtocolActivity;
import com.dalmedex.business.ui.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start and sign-in, through the real activities against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppTestBase {
    /**
     * Scans the log from newest to oldest and returns whatever follows the prefix on the first
     * matching line, so the latest code wins when several were issued; returns null when nothing
     * matches. For example, a line "SMS <phone>: <code>" with prefix "SMS <phone>: " yields
     * <code>.
     */
    private static String logged(String prefix) {
        List<String> log = server.log();
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).startsWith(prefix)) return log.get(i).substring(prefix.length());
        }
        return null;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Idling after setText lets any work posted in response to the edit run before the caller
        // reads or clicks anything.
        shadowOf(activity.getMainLooper()).idle();
    }

    private static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Intent waitForStart(Activity activity, Class<?> target) {
        // The one-element array lets the lambda keep the intent it polled. getNextStartedActivity
        // consumes the entry, so the assertion must use this saved value rather than asking again.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(target.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Asks for an SMS code through the captcha dialog, as a user does; returns the code the server logged. */
    private static String requestSms(Activity activity, String phone) {
        // The log size is recorded first so the wait below looks only at lines added after this
        // click, never at a captcha from an earlier request.
        int before = server.log().size();
        // Cleared so the success toast awaited below cannot be one left over from an earlier
        // request in the same test.
        ShadowToast.reset();
        click(activity, R.id.tv_get_sms);
        // The captcha dialog must already be the latest dialog right after the click, while its
        // code appears in the log only later.
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> server.log().subList(before, server.log().size()).stream().anyMatch(l -> l.startsWith("CAPTCHA ")));
        ((EditText) dialog.findViewById(R.id.et_code)).setText(logged("CAPTCHA "));
        waitForToast(activity.getString(R.string.sms_code_send_success));
        // Typing the captcha alone sends the request; no button is pressed. By the time the
        // success toast shows, the dialog must be closed.
        assertFalse(dialog.isShowing());
        // Returns the code the server logged for this phone, so the caller can type it as a user
        // would.
        return logged("SMS " + phone + ": ");
    }

    private static LoginActivity passwordLogin(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches to password mode before typing, because the screen opens in SMS-code mode, as
        // phoneLogin relies on.
        click(activity, R.id.btn_password_login);
        type(activity, R.id.et_account, phone);
        type(activity, R.id.et_password, password);
        click(activity, R.id.btn_login);
        return activity;
    }

    private static LoginActivity phoneLogin(String phone) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.et_account, phone);
        type(activity, R.id.et_code, requestSms(activity, phone));
        click(activity, R.id.btn_login);
        return activity;
    }

    private static ChooseBusinessActivity chooseBusiness(Intent intent, int position) {
        ChooseBusinessActivity activity = Robolectric.buildActivity(ChooseBusinessActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The businesses load asynchronously, so the row at position may not be bound yet. The
        // wait holds until it is, and clicking it stores the choice. Depending on the launch
        // intent, the click then starts main or returns a result.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return activity;
    }

    /** Sets a new password through AccountActivity: captcha, SMS code, check, password twice. */
    private static AccountActivity account(Intent intent, String phone, String password) {
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class, intent).setup().get();
        type(activity, R.id.et_phone, phone);
        type(activity, R.id.et_code, requestSms(activity, phone));
        click(activity, R.id.btn_next);
        // The password fields exist only after the code step succeeds, so their presence marks the
        // second step.
        waitFor(() -> activity.findViewById(R.id.et_confirm_password) != null);
        type(activity, R.id.et_password, password);
        type(activity, R.id.et_confirm_password, password);
        click(activity, R.id.btn_done);
        // Returns once the activity finishes, which the callers treat as the password having been
        // saved.
        waitFor(activity::isFinishing);
        return activity;
    }

    @Test
    public void welcomeRoutesToLoginOrMain() {
        // Both launches share the same storage. With consent recorded but no account, the welcome
        // screen goes to login; once an account is stored it goes to main and finishes itself.
        account().setReadPrivacyProtocol(true);
        waitForStart(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), LoginActivity.class);
        account().setAccount("13800000001");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitForStart(welcome, MainActivity.class);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void privacyConsent() {
        PrivacyProtocolActivity activity = Robolectric.buildActivity(PrivacyProtocolActivity.class).setup().get();
        click(activity, R.id.privacy_protocol);
        waitForStart(activity, CWebViewActivity.class);
        // Opening the protocol page does not enable the agree button; only ticking the checkbox
        // does.
        assertFalse(activity.findViewById(R.id.agree).isEnabled());
        click(activity, R.id.checkbox);
        assertTrue(activity.findViewById(R.id.agree).isEnabled());
        click(activity, R.id.agree);
        assertTrue(account().isReadPrivacyProtocol());
        waitForStart(activity, LoginActivity.class);
        assertTrue(activity.isFinishing());
        // Declining finishes the screen without starting any other activity.
        PrivacyProtocolActivity declined = Robolectric.buildActivity(PrivacyProtocolActivity.class).setup().get();
        click(declined, R.id.cancel);
        assertTrue(declined.isFinishing());
        assertEquals(null, shadowOf(declined).getNextStartedActivity());
    }

    @Test
    public void phoneLoginWithSmsCodeOpensMain() {
        LoginActivity activity = phoneLogin("13800000001");
        waitForStart(activity, MainActivity.class);
        // Phone login for this account stores business 1 as current without showing the chooser.
        assertEquals(1, account().getCurrentId());
    }

    @Test
    public void smsCountDownAndWrongCode() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.et_account, "13800000002");
        requestSms(activity, "13800000002");
        TextView getSms = activity.findViewById(R.id.tv_get_sms);
        // The countdown is awaited until its text contains 59, showing it has started, and the
        // button stays disabled while it runs.
        waitFor(() -> getSms.getText().toString().contains("59"));
        assertFalse(getSms.isEnabled());
        // A code other than the logged one is refused with a toast, and the screen stays open.
        type(activity, R.id.et_code, "000000");
        click(activity, R.id.btn_login);
        waitForToast("短信验证码错误");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void passwordLoginThenChooseBusinessOpensMain() {
        Intent choose = waitForStart(passwordLogin("13800000002", "123456"), ChooseBusinessActivity.class);
        // Position 1 is the second business, so choosing it stores id 2 and that business's name
        // before main starts.
        ChooseBusinessActivity activity = chooseBusiness(choose, 1);
        assertEquals(2, account().getCurrentId());
        assertEquals("城西快修店", account().getCurrentName());
        waitForStart(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordAndEmptyFieldsShowMessagesAndStay() {
        LoginActivity activity = passwordLogin("13800000001", "wrong1");
        waitForToast("账号或密码错误");
        // The password is emptied first, so its message shows while the account is still filled.
        // Once the account is emptied too, both are blank and the account message shows, so the
        // account is checked before the password.
        type(activity, R.id.et_password, "");
        click(activity, R.id.btn_login);
        waitForToast("请输入密码");
        type(activity, R.id.et_account, "");
        click(activity, R.id.btn_login);
        waitForToast("请输入账号");
        assertFalse(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void firstLoginSetsPasswordThenChoosesBusiness() {
        LoginActivity activity = phoneLogin("13800000021");
        // A correct code for this number leads to the set-password step rather than to main or the
        // chooser.
        waitFor(() -> activity.findViewById(R.id.et_confirm_password) != null);
        // Back from the set-password step returns to the code step with the SMS button enabled
        // again, and a fresh code is requested for the retry.
        activity.onBackPressed();
        assertTrue(activity.findViewById(R.id.tv_get_sms).isEnabled());
        type(activity, R.id.et_code, requestSms(activity, "13800000021"));
        click(activity, R.id.btn_login);
        waitFor(() -> activity.findViewById(R.id.et_confirm_password) != null);
        type(activity, R.id.et_password, "654321");
        type(activity, R.id.et_confirm_password, "654321");
        click(activity, R.id.btn_done);
        // The done button leads to an AlertDialog, and its positive button continues to the
        // chooser.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForStart(activity, ChooseBusinessActivity.class);
        // A later password login with the new password reaching the chooser shows that the
        // password was saved on the server.
        waitForStart(passwordLogin("13800000021", "654321"), ChooseBusinessActivity.class);
    }

    @Test
    public void chooseBusinessShowsEmptyListOrReturnsOk() {
        // This login only signs the account in. The chooser is then built fresh with
        // createIntent(..., 1), and its empty list shows the no-business toast.
        waitForStart(passwordLogin("13800000003", "123456"), ChooseBusinessActivity.class);
        Robolectric.buildActivity(ChooseBusinessActivity.class, ChooseBusinessActivity.createIntent(RuntimeEnvironment.getApplication(), 1)).setup();
        waitForToast(RuntimeEnvironment.getApplication().getString(R.string.no_business));
        waitForStart(passwordLogin("13800000002", "123456"), ChooseBusinessActivity.class);
        // Built from createIntent rather than from login's intent, the chooser returns RESULT_OK
        // and finishes instead of starting main.
        ChooseBusinessActivity activity = chooseBusiness(ChooseBusinessActivity.createIntent(RuntimeEnvironment.getApplication(), 1), 0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, account().getCurrentId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registerThenSignInByPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btn_password_login);
        click(login, R.id.btn_register);
        // Register opens AccountActivity, which goes through the same captcha, SMS and password
        // steps used for a reset.
        account(waitForStart(login, AccountActivity.class), "13800000031", "abc123");
        waitForToast("注册成功");
        Intent choose = waitForStart(passwordLogin("13800000031", "abc123"), ChooseBusinessActivity.class);
        // Launched with login's intent for this newly registered account, the chooser goes on to
        // main without any row being clicked.
        ChooseBusinessActivity activity = Robolectric.buildActivity(ChooseBusinessActivity.class, choose).setup().get();
        waitForStart(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resetPasswordReportsBackToLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btn_password_login);
        click(login, R.id.btn_forget_password);
        Intent reset = waitForStart(login, AccountActivity.class);
        AccountActivity activity = account(reset, "13800000001", "newpass1");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Robolectric does not carry AccountActivity's result back to login on its own. The same
        // intent and result code are therefore delivered by hand, which makes login show its
        // reset-success toast.
        shadowOf(login).receiveResult(reset, Activity.RESULT_OK, null);
        waitForToast(login.getString(R.string.reset_password_success));
        waitForStart(passwordLogin("13800000001", "newpass1"), MainActivity.class);
    }
}
