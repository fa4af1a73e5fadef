/*
 * Exercises the mine tab apart from the wallet, against the server replacement. It covers the
 * approved profile, a new account's profile submitted for audit with two uploaded pictures, and
 * the reward, help and phone shortcuts. It also covers inviting a friend, message settings, and
 * the about screen's update check, update download and feedback. mineTab is the shared way in: it
 * logs in and switches to the mine tab. pickPicture writes one picture, picks it in the photo wall
 * and hands the wall's result back to the audit screen by hand. Several tests rely on server state
 * written earlier in the same test, such as a fresh registration or the stored audit state.
 */
package com.bellatro.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.bellatro.owner.function.MainActivity;
import com.bellatro.owner.function.common.activity.GoodsInfoAuditActivity;
import com.bellatro.owner.function.common.service.UpdateService;
import com.bellatro.owner.function.mine.activity.MessageSetActivity;
import com.bellatro.owner.function.mine.activity.MineAboutUsActivity;
import com.bellatro.owner.function.mine.activity.MineAboutUsFeedbackActivity;
import com.bellatro.owner.function.mine.activity.MyInfomationActivity;
import com.bellatro.owner.function.mine.invitation.fragment.InvitationFragment;
import com.zenlelin.library.activity.WebViewActivity;
import com.zenlelin.library.photowall.PhotoWallActivity;
import com.zenlelin.library.util.Preference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The mine tab outside the wallet (M1-M6, S1, S4-S6) against the server replacement.
 */
public class MineJobsTest extends AppTest {

    static MainActivity mineTab() {
        MainActivity main = HomeJobsTest.ownerHome();
        tap(main, R.id.mine);
        // The profile view is looked up after the tap, and the wait ends once it exists, so
        // callers can use the tab's views.
        waitFor("the mine tab", () -> main.findViewById(R.id.profile) != null);
        return main;
    }

    @Test
    public void m1MyApprovedProfile() {
        MainActivity main = mineTab();
        // The nickname comes from the server's profile answer, so the header is checked only after
        // it arrives.
        waitFor("the header", () -> "张货主".contentEquals(((TextView) main.findViewById(R.id.nickname)).getText()));
        tap(main, R.id.profile);
        MyInfomationActivity info = next(MyInfomationActivity.class);
        waitFor("the company", () -> find(info.getWindow().getDecorView(), "张记商贸有限公司") != null);
    }

    /** Picks the one picture in the photo wall for the audit screen's request. */
    static void pickPicture(GoodsInfoAuditActivity audit, int viewId, int requestCode) throws Exception {
        // A single 40×30 PNG is written into the app's external pictures folder. Item 0 of the
        // wall's grid is then expected to be this picture.
        File folder = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        File picture = new File(folder, "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(audit, viewId);
        PhotoWallActivity wall = next(PhotoWallActivity.class);
        // The wall's layout root is the first child of the content frame, and its second child is
        // the photo grid. Changing that layout breaks this lookup.
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) wall.findViewById(android.R.id.content)).getChildAt(0);
        GridView photos = (GridView) root.getChildAt(1);
        photos.performItemClick(photos, 0, 0);
        // The confirm label reads one of one picked, so it is only found after the grid click
        // above has registered.
        find(root, "确定(1/1)").performClick();
        // The picked paths come back to the request that opened the wall (both requests open the
        // same screen, so the result goes to the code the audit screen asked with).
        java.lang.reflect.Method result = android.app.Activity.class.getDeclaredMethod("onActivityResult",
                int.class, int.class, Intent.class);
        // onActivityResult is protected on Activity, hence setAccessible. invoke still dispatches
        // to the audit screen's own override.
        result.setAccessible(true);
        // Forwards the wall's result code and intent under the request code the caller passes: 770
        // for the head picture and 771 for the ID card.
        result.invoke(audit, requestCode, shadowOf(wall).getResultCode(), shadowOf(wall).getResultIntent());
    }

    @Test
    public void m2SubmitMyProfileForAudit() throws Exception {
        AuthJobsTest.registerOwner("abc123");
        MainActivity main = next(MainActivity.class);
        // The new account's profile has not been audited (1); the audit screen then starts empty.
        waitFor("the profile", () -> Preference.getInstance().getInt("mine_profile_is_state") == 1);
        // The dialog shown for an unaudited profile leads, on confirm, to the audit screen.
        tapDialog("确定");
        GoodsInfoAuditActivity audit = next(GoodsInfoAuditActivity.class);
        type(audit, R.id.edName, "李司机");
        type(audit, R.id.edIdCard, "440106198001010019");
        // Typing stops when the soft keyboard closes: the name and number are checked at the server.
        android.view.View form = audit.findViewById(R.id.input_idcard);
        // Shrinking the field area by 400 px and restoring it mimics the keyboard opening and
        // closing.
        form.layout(form.getLeft(), form.getTop(), form.getRight(), form.getBottom() - 400);
        form.layout(form.getLeft(), form.getTop(), form.getRight(), form.getBottom() + 400);
        // The server's ID check must report 一致 for the typed name and number before submitting.
        waitFor("the ID check", () -> "一致".contentEquals(((TextView) audit.findViewById(R.id.tvIdCarStatus)).getText()));
        tap(audit, R.id.btnOk);
        // With only the name and ID number filled, and no pictures yet, the submission is refused.
        assertEquals("请完善资料", ShadowToast.getTextOfLatestToast());
        pickPicture(audit, R.id.ivHead, 770);
        waitForToast("上传成功");
        pickPicture(audit, R.id.ivIdCard, 771);
        waitForToast("上传成功");
        // Changes only the last digit to 8, which fails the check digit even though both pictures
        // are uploaded.
        type(audit, R.id.edIdCard, "440106198001010018");
        tap(audit, R.id.btnOk);
        assertEquals("身份证号码校验位不正确", ShadowToast.getTextOfLatestToast());
        type(audit, R.id.edIdCard, "440106198001010019");
        tap(audit, R.id.btnOk);
        waitForToast("提交成功");

        // Logging in again reloads the profile state, which after submission is expected to become
        // 4 instead of 1.
        main.finish();
        MainActivity again = HomeJobsTest.ownerHomeAs(Preference.getInstance().getString("account"), "abc123");
        waitFor("the state under review", () -> Preference.getInstance().getInt("mine_profile_is_state") == 4);
        assertTrue(again != null);
    }

    @Test
    public void m3m5m6RewardsHelpAndCustomerService() throws Exception {
        MainActivity main = mineTab();
        // Each shortcut starts a screen. The test reads the started intent and fetches its url
        // from the server replacement to check the page content.
        tap(main, R.id.mine_icon_reward);
        Intent rewards = nextIntent();
        assertEquals(WebViewActivity.class.getName(), rewards.getComponent().getClassName());
        assertTrue(HomeJobsTest.fetch(rewards.getStringExtra("url")).contains("任务奖励"));
        tap(main, R.id.mine_icon_help);
        assertTrue(HomeJobsTest.fetch(nextIntent().getStringExtra("url")).contains("常见问题"));
        tap(main, R.id.mine_icon_phone);
        // The phone shortcut dials the number from the app's customer_service_phone string
        // resource.
        assertEquals("tel:" + main.getString(R.string.customer_service_phone), nextIntent().getDataString());
    }

    @Test
    public void m4InviteAFriend() {
        // The friend is a freshly registered owner, whose 11-digit mobile is returned and whose
        // session is used to send the invitation.
        String friend = AuthJobsTest.registerOwner("abc123");
        next(MainActivity.class);
        InvitationFragment invite = open(InvitationFragment.class);
        // Ten digits fail the phone format check before any request is made.
        type(invite, R.id.invitation_mobile, "1380000000");
        tap(invite, R.id.invitation_submit);
        assertEquals(invite.getString(R.string.wrong_phone_format), ShadowToast.getTextOfLatestToast());
        // Invites the existing owner account, which is then logged in below to see the invitation
        // count.
        type(invite, R.id.invitation_mobile, AuthJobsTest.OWNER);
        tap(invite, R.id.invitation_submit);
        waitForToast("提交成功");

        // The inviter sees the friend counted.
        AuthJobsTest.logIn(AuthJobsTest.OWNER, "123456");
        InvitationFragment mine = open(InvitationFragment.class);
        waitFor("the count", () -> ((TextView) mine.findViewById(R.id.invitation_result)).getText().toString().startsWith("已成功邀请"));
        assertTrue(friend.length() == 11);
    }

    @Test
    public void s1MessageSettingsLoadAndAreStoredAtTheServer() {
        HomeJobsTest.ownerHome();
        MessageSetActivity settings = open(MessageSetActivity.class);
        CheckBox shake = (CheckBox) settings.findViewById(R.id.shake_selectBtn);
        // Opening the screen loads the settings from the server and stores isVibrate as "1". The
        // box's state is only read after that.
        waitFor("the settings", () -> "1".equals(Preference.getInstance().getString("isVibrate")));
        boolean was = shake.isChecked();
        shake.performClick();
        // The push receiver reads the stored flag, so it changes with the box.
        assertEquals(was ? "0" : "1", Preference.getInstance().getString("isVibrate"));
        // A fresh screen must show the changed state, so the setting has to survive reopening and
        // not just live in the old screen.
        MessageSetActivity reopened = open(MessageSetActivity.class);
        CheckBox again = (CheckBox) reopened.findViewById(R.id.shake_selectBtn);
        waitFor("the stored setting", () -> again.isChecked() != was);
    }

    @Test
    public void s4s5s6AboutUpdatesAndFeedback() throws Exception {
        HomeJobsTest.ownerHome();
        MineAboutUsActivity about = open(MineAboutUsActivity.class);
        tap(about, R.id.function_introduction);
        assertTrue(HomeJobsTest.fetch(nextIntent().getStringExtra("url")).contains("功能介绍"));
        tap(about, R.id.check_update);
        // At the installed version, the server reports nothing newer.
        waitForToast("已经是最新版本");

        // An older installed version is offered the seed's latest and downloads it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9.0";
        // With the installed versionName set to 0.9.0 above, the server's latest counts as newer,
        // so this tap shows the update dialog instead of the toast.
        tap(about, R.id.check_update);
        tapDialog("立即更新");
        // The download is requested as a started service. It is read from the shadow without
        // running, and then run explicitly below.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        assertTrue(download.getStringExtra("url").endsWith("/files/app-1.0.0.apk"));
        // The system runs the service it was asked for: the file it downloads is the server's.
        org.robolectric.Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);
        // The one-element array carries the started intent out of the lambda, which can only
        // capture effectively final locals.
        Intent[] install = new Intent[1];
        waitFor("the installer", () -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The downloaded file must match the stub server's APK byte for byte. The path is relative
        // to the working directory the tests run in.
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/files/app-1.0.0.apk")),
                java.nio.file.Files.readAllBytes(new File(install[0].getData().getPath()).toPath())));

        tap(about, R.id.feedback);
        MineAboutUsFeedbackActivity feedback = next(MineAboutUsFeedbackActivity.class);
        // Empty feedback is refused; the text typed next is accepted.
        tap(feedback, R.id.commit_btn);
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.feedback_content, "希望增加夜间模式");
        tap(feedback, R.id.commit_btn);
        waitForToast("反馈成功");
    }
}
