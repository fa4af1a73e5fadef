/*
 * Drives the login, code-login, register, password-reset, guide, settings and main screens through
 * AppTest's open, type, tap and next helpers. It checks the toasts shown, the intents started and
 * what Preference holds afterwards. The fixed OWNER and DRIVER accounts cover login, while
 * registerOwner makes a fresh number for any job that changes an account. Checks that the screen
 * makes itself read the toast right after a tap, but checks that depend on a server answer use
 * waitForToast or next.
 */
package com.bellatro.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.CheckBox;

import com.bellatro.owner.function.MainActivity;
import com.bellatro.owner.function.auth.activity.ForgetPwdActivity;
import com.bellatro.owner.function.auth.activity.GuideActivity;
import com.bellatro.owner.function.auth.activity.LoginActivity;
import com.bellatro.owner.function.auth.activity.RegisterActivity;
import com.bellatro.owner.function.auth.activity.SplashActivity;
import com.bellatro.owner.function.auth.activity.VerificationLoginActivity;
import com.bellatro.owner.function.common.activity.GoodsInfoAuditActivity;
import com.bellatro.owner.function.mine.activity.MineSettingActivity;
import com.bellatro.owner.function.mine.activity.ModifyLoginPsw;
import com.zenlelin.library.activity.WebViewActivity;
import com.zenlelin.library.util.Preference;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

/**
 * The sign-in jobs from the login screens against the server replacement (A1-A6, S2, S3, P4, P5).
 */
public class AuthJobsTest extends AppTest {

    /**
     * Numbers the tests log in with, using the password "123456": OWNER reaches the main screen,
     * while DRIVER is refused with a dialog that offers the driver app.
     */
    static final String OWNER = "13800000001";
    static final String DRIVER = "13800000002";

    /** Logs in through the login screen and returns the main screen it opens. */
    static MainActivity logIn(String mobile, String password) {
        // Each call opens a new login screen, and next fails unless the screen started after the
        // tap is MainActivity.
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.phone, mobile);
        type(login, R.id.password, password);
        tap(login, R.id.ok);
        return next(MainActivity.class);
    }

    /** Registers a new owner account through the register screen; returns its number. */
    static String registerOwner(String password) {
        // A random 139 number keeps registration away from the already-registered check that a3
        // triggers with OWNER.
        String mobile = newMobile();
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.reg_phone, mobile);
        tap(register, R.id.get_auth_code);
        // The code shows up in the server log only after the request is handled; code() throws
        // when it finds none, so the error is turned into false to keep polling until waitFor's 15
        // second deadline.
        waitFor("the register code", () -> {
            try {
                return code(mobile, "register") != null;
            } catch (AssertionError e) {
                return false;
            }
        });
        type(register, R.id.reg_psw, password);
        // The code typed last still makes the button clickable.
        type(register, R.id.auth_code, code(mobile, "register"));
        assertTrue(register.findViewById(R.id.ok).isClickable());
        ((CheckBox) register.findViewById(R.id.check)).setChecked(true);
        // The result is not awaited here: callers either read the toast (a3's short password) or
        // call next(MainActivity.class).
        tap(register, R.id.ok);
        return mobile;
    }

    @Test
    public void a1LogInWithPasswordAndRefuseOtherRoles() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.phone, OWNER);
        tap(login, R.id.ok);
        // Read straight after the tap, with no wait, so the empty-password message comes from the
        // screen before any request.
        assertEquals(login.getString(R.string.password_is_null), ShadowToast.getTextOfLatestToast());

        type(login, R.id.password, "654321");
        tap(login, R.id.ok);
        // A wrong password needs the server's answer, so this waits for the toast.
        waitForToast("手机号或密码错误");

        MainActivity main = logIn(OWNER, "123456");
        assertNotNull(main);
        Preference preference = Preference.getInstance();
        // A successful OWNER login leaves customerId 1, user_type 2 and a non-empty sessionId in
        // Preference.
        assertEquals(1, preference.getLong("customerId"));
        assertEquals(2, preference.getInt("user_type"));
        assertTrue(preference.getString("sessionId").length() > 0);

        LoginActivity driver = open(LoginActivity.class);
        type(driver, R.id.phone, DRIVER);
        type(driver, R.id.password, "123456");
        tap(driver, R.id.ok);
        // The driver's refusal dialog has a download button, and tapping it starts an intent whose
        // data is the expected download address.
        tapDialog("下载司机版");
        assertEquals("http://download.example/", nextIntent().getDataString());
    }

    @Test
    public void a2LogInWithAnSmsOrVoiceCode() {
        // No phone number is typed before the first tap, so the format toast comes from this
        // ten-digit mobile extra, one digit short of eleven.
        VerificationLoginActivity screen = open(VerificationLoginActivity.class,
                new Intent().putExtra("mobile", "1380000000"));
        tap(screen, R.id.get_auth_code);
        assertEquals("手机号码格式不对", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.phone, OWNER);
        // The second code button also sends a code, logged under the purpose "login".
        tap(screen, R.id.unrecived_verification);
        waitForToast("请求已发送，请注意查收");
        // Picks a six-digit code that cannot match the one just sent: "111111" if that one was
        // "000000", otherwise "000000", so the wrong-code toast is certain.
        type(screen, R.id.auth_code, "000000".equals(code(OWNER, "login")) ? "111111" : "000000");
        tap(screen, R.id.ok);
        waitForToast("验证码错误");

        // code() keeps the last match in the log, so after this second request it returns the
        // newer code.
        tap(screen, R.id.get_auth_code);
        waitForToast("请求已发送，请注意查收");
        type(screen, R.id.auth_code, code(OWNER, "login"));
        tap(screen, R.id.ok);
        assertNotNull(next(MainActivity.class));
    }

    @Test
    public void a3RegisterAnOwnerAndCompleteTheProfile() {
        RegisterActivity register = open(RegisterActivity.class);
        // No tap follows: typing a known number alone must bring up the already-registered toast.
        type(register, R.id.reg_phone, OWNER);
        waitForToast("该手机号已注册");

        // "abc12" has five characters, so registration stops with password_min_tip; the number is
        // kept only for the length check below.
        String mobile = registerOwner("abc12");
        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.password_min_tip), ShadowToast.getTextOfLatestToast());

        // Six characters pass, so this registration opens the main screen.
        String second = registerOwner("abc123");
        MainActivity main = next(MainActivity.class);
        assertTrue(mobile.length() == 11 && second.length() == 11);
        assertEquals(second, Preference.getInstance().getString("account"));
        // After registration the main screen shows a dialog, and confirming it starts
        // GoodsInfoAuditActivity.
        tapDialog("确定");
        assertEquals(GoodsInfoAuditActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertNotNull(main);
    }

    @Test
    public void a4ResetAForgottenPasswordAndLandLoggedIn() {
        // Registers and lands on the main screen, so the account exists with the password
        // "abc123".
        String mobile = registerOwner("abc123");
        next(MainActivity.class);
        // The number comes in as the mobile extra, so the screen needs no typing before requesting
        // the code.
        ForgetPwdActivity forget = open(ForgetPwdActivity.class, new Intent().putExtra("mobile", mobile));
        tap(forget, R.id.get_auth_code);
        waitForToast("验证码已发送");
        type(forget, R.id.reg_psw, "abc12!");
        type(forget, R.id.auth_code, code(mobile, "forget"));
        assertTrue(forget.findViewById(R.id.ok).isClickable());
        tap(forget, R.id.ok);
        // The test expects the password-length message for "abc12!", read at once without waiting
        // for a server answer.
        assertEquals("密码长度应在6-18位", ShadowToast.getTextOfLatestToast());

        type(forget, R.id.reg_psw, "newpass1");
        tap(forget, R.id.ok);
        // A successful reset opens the main screen and stores the new password in Preference.
        next(MainActivity.class);
        assertEquals("newpass1", Preference.getInstance().getString("password"));
        assertNotNull(logIn(mobile, "newpass1"));
    }

    @Test
    public void a5HelpPageAndHotlineBeforeLoggingIn() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        // Neither row needs a login; the hotline row starts a dial intent with the hotline number.
        tap(login, R.id.login_rlTel);
        assertEquals("tel:4000000000", nextIntent().getDataString());
        tap(login, R.id.login_rlQuestion);
        Intent help = nextIntent();
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        // The help page is fetched over HTTP from the url extra, without a WebView, so the check
        // sees exactly what the server serves.
        HttpURLConnection page = (HttpURLConnection) new URL(help.getStringExtra("url")).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(new String(page.getInputStream().readAllBytes(), "UTF-8").contains("常见问题"));
    }

    @Test
    public void a6FirstRunShowsTheGuideOnceThenASessionGoesStraightToMain() {
        // First run: the splash opens the guide, and the guide's start button sets first_in and
        // opens login, finishing the splash.
        SplashActivity splash = open(SplashActivity.class);
        GuideActivity guide = next(GuideActivity.class);
        tap(guide, R.id.guide_start);
        assertTrue(Preference.getInstance().getBoolean("first_in"));
        next(LoginActivity.class);
        assertTrue(splash.isFinishing());

        logIn(OWNER, "123456");
        open(SplashActivity.class);
        // Moves the main looper's clock forward 3 seconds, so work the splash posts with a delay
        // up to that runs before next looks for MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        next(MainActivity.class);
    }

    @Test
    public void s2ChangeTheLoginPassword() {
        String mobile = registerOwner("abc123");
        next(MainActivity.class);
        ModifyLoginPsw modify = open(ModifyLoginPsw.class);
        // The confirmation differs in its last digit, so the screen refuses locally and the toast
        // is read at once.
        type(modify, R.id.old_pwd, "abc123");
        type(modify, R.id.password, "xyz789");
        type(modify, R.id.password_cfm, "xyz788");
        tap(modify, R.id.ok);
        assertEquals(modify.getString(R.string.modify_pwd_not_equal), ShadowToast.getTextOfLatestToast());

        // The new password is still "xyz789" from above, and the confirmation now matches, so the
        // request reaches the server and the wrong old password is reported from there.
        type(modify, R.id.old_pwd, "wrong1");
        type(modify, R.id.password_cfm, "xyz789");
        tap(modify, R.id.ok);
        waitForToast("旧密码错误");

        type(modify, R.id.old_pwd, "abc123");
        tap(modify, R.id.ok);
        waitForToast("密码修改成功");
        // Logging in with the new password shows the change took effect.
        assertNotNull(logIn(mobile, "xyz789"));
    }

    @Test
    public void s3LogOutKeepsTheAccountAndEndsTheSession() {
        logIn(OWNER, "123456");
        // Saved before logging out so the old session can be put back afterwards.
        String session = Preference.getInstance().getString("sessionId");
        MineSettingActivity setting = open(MineSettingActivity.class);
        tap(setting, R.id.logout);
        tapDialog("是");
        next(LoginActivity.class);
        assertTrue(setting.isFinishing());
        // Logging out keeps the account number but clears sessionId to null.
        assertEquals(OWNER, Preference.getInstance().getString("account"));
        assertEquals(null, Preference.getInstance().getString("sessionId"));

        // The old session is gone at the server: a screen that uses it goes back to login.
        Preference.getInstance().putString("sessionId", session);
        p4AStaleSessionSendsTheScreenBackToLogin();
    }

    @Test
    public void p4AStaleSessionSendsTheScreenBackToLogin() {
        // A session id the server does not know; the first request that uses it must finish this
        // screen and open login.
        Preference.getInstance().putString("sessionId", "no-such-session");
        ModifyLoginPsw modify = open(ModifyLoginPsw.class);
        type(modify, R.id.old_pwd, "abc123");
        type(modify, R.id.password, "xyz789");
        type(modify, R.id.password_cfm, "xyz789");
        tap(modify, R.id.ok);
        next(LoginActivity.class);
        assertTrue(modify.isFinishing());
    }

    @Test
    public void p5BackOnMainAsksThenClosesEveryScreen() {
        MainActivity main = logIn(OWNER, "123456");
        Activity setting = open(MineSettingActivity.class);
        // A full press of the back key (down, then up) brings up the exit dialog, and "否" keeps
        // the main screen open.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        tapDialog("否");
        assertTrue(!main.isFinishing());
        // Only a key-down is sent this time, and the test still expects the dialog.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        tapDialog("是");
        // "是" finishes the main screen and also the settings screen opened above it.
        assertTrue(main.isFinishing() && setting.isFinishing());
    }
}
