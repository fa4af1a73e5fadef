/*
 * Runs the wallet jobs against the server replacement's ledger, checking each balance change
 * through the wallet screen. walletBalance waits for the server's answer before parsing. wallet,
 * addCard and fundFlow each open a new MineWalletActivity, so a balance read after a step reflects
 * the ledger at that point. fundFlowDetail and openRecord find a record by its amount text in the
 * fund flow and open its details screen; the insurance tests also use fundFlowDetail. Results the
 * tests need on the calling screen (a picked card, a scanned code) are handed over by hand with
 * receiveResult or onActivityResult.
 */
package com.bellatro.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bellatro.owner.bean.BankCardList;
import com.bellatro.owner.bean.FundFlowList;
import com.bellatro.owner.function.MainActivity;
import com.bellatro.owner.function.mine.activity.MineWalletActivity;
import com.bellatro.owner.function.mine.activity.MineWalletAddBank2Activity;
import com.bellatro.owner.function.mine.activity.MineWalletBankActivity;
import com.bellatro.owner.function.mine.activity.MineWalletCheckPwdActivity;
import com.bellatro.owner.function.mine.activity.MineWalletFindPwd1Activity;
import com.bellatro.owner.function.mine.activity.MineWalletFindPwd3Activity;
import com.bellatro.owner.function.mine.activity.MineWalletFundFlowNewActivity;
import com.bellatro.owner.function.mine.activity.MineWalletModifyPasswordsActivity;
import com.bellatro.owner.function.mine.activity.MineWalletModifyPhone1Activity;
import com.bellatro.owner.function.mine.activity.MineWalletModifyPhone2Activity;
import com.bellatro.owner.function.mine.activity.MineWalletPasswordActivity;
import com.bellatro.owner.function.mine.activity.MineWalletPhoneActivity;
import com.bellatro.owner.function.mine.activity.MineWalletRechargeActivity;
import com.bellatro.owner.function.mine.activity.MineWalletTransferActivity;
import com.bellatro.owner.function.mine.activity.MineWalletWithdrawActivity;
import com.bellatro.owner.function.mine.activity.WithdrawalRecordAndInsureanceAndTransferDetail;
import com.jungly.gridpasswordview.GridPasswordView;
import com.zbar.lib.CaptureActivity;
import com.zbar.lib.utils.ZxingUtil;
import com.zenlelin.library.util.Preference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The wallet jobs (W1-W14) against the server replacement's ledger.
 */
public class WalletJobsTest extends AppTest {

    /** The wallet screen, once it shows the balance the server computed; returns that balance. */
    static double walletBalance(MineWalletActivity wallet) {
        TextView balance = (TextView) wallet.findViewById(R.id.balance);
        TextView deposit = (TextView) wallet.findViewById(R.id.deposit);
        // The screen starts at ￥0.00; the server's answer writes the deposit as ￥500.0 or ￥0.0.
        waitFor("the balance", () -> !"￥0.00".contentEquals(deposit.getText()));
        // Everything but digits and dots is stripped, so a shown ￥1,234.50 parses as 1234.50.
        return Double.parseDouble(balance.getText().toString().replaceAll("[^0-9.]", ""));
    }

    static MineWalletActivity wallet() {
        // Each call opens a new wallet screen, which asks the server again. That is how balances
        // are reread after a change.
        return open(MineWalletActivity.class);
    }

    /** Types the wallet password into a password screen and confirms it. */
    static void password(Activity screen, String password) {
        ((GridPasswordView) screen.findViewById(R.id.new_pwd)).setText(password);
        // GridPasswordView takes the digits directly, and ok submits whatever length was set.
        tap(screen, R.id.ok);
    }

    @Test
    public void w1w2SeeTheWalletAndARechargeThatIsNotPaid() {
        HomeJobsTest.ownerHome();
        MineWalletActivity wallet = wallet();
        double before = walletBalance(wallet);
        tap(wallet, R.id.recharge);
        MineWalletRechargeActivity recharge = next(MineWalletRechargeActivity.class);
        // 30000 is over the single-recharge limit named in the toast, so no payment starts. 100
        // passes the limit and reaches payment, which ends with the unfinished toast.
        type(recharge, R.id.amount, "30000");
        tap(recharge, R.id.ok);
        assertEquals("单笔充值金额不能超过20000元", ShadowToast.getTextOfLatestToast());
        type(recharge, R.id.amount, "100");
        tap(recharge, R.id.ok);
        waitForToast("支付未完成");
        // An unpaid recharge must leave the balance unchanged, checked within 0.001 on a freshly
        // opened wallet.
        assertEquals(before, walletBalance(wallet()), 0.001);
    }

    /** Adds a card through the bank screen (W12) and returns the wallet's bank list. */
    static MineWalletBankActivity addCard(String number) {
        MineWalletActivity wallet = wallet();
        // Waiting for the balance ensures the wallet has its server data before the bank entry is
        // tapped.
        walletBalance(wallet);
        tap(wallet, R.id.bank);
        MineWalletBankActivity bank = next(MineWalletBankActivity.class);
        tap(bank, R.id.ok);
        MineWalletCheckPwdActivity check = next(MineWalletCheckPwdActivity.class);
        // Adding a card first asks for the wallet password, 123456 for this account.
        type(check, R.id.password, "123456");
        tap(check, R.id.ok);
        MineWalletAddBank2Activity add = next(MineWalletAddBank2Activity.class);
        // Confirming before a bank is chosen is refused, so the bank dialog comes next.
        tap(add, R.id.ok);
        assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());
        tap(add, R.id.bank_name);
        tapDialog("中国工商银行");
        type(add, R.id.bank_num, number);
        tap(add, R.id.ok);
        // The add screen finishes once the card is bound. The bank list opened afterwards then
        // includes it.
        waitFor("the card bound", add::isFinishing);
        return open(MineWalletBankActivity.class);
    }

    @Test
    public void w12w13w3AddACardWithdrawToItThenRemoveIt() {
        HomeJobsTest.ownerHome();
        MineWalletBankActivity bank = addCard("6222020200112233445");
        ListView cards = FindJobsTest.rows(bank, R.id.list);
        // The new card is taken as the last row. row is reused below to pick that same card when
        // withdrawing.
        int row = cards.getAdapter().getCount() - 1;
        assertEquals("6222020200112233445", ((BankCardList.BankCard) cards.getAdapter().getItem(row)).getBankCard());

        MineWalletActivity wallet = wallet();
        double before = walletBalance(wallet);
        tap(wallet, R.id.withdraw);
        MineWalletWithdrawActivity withdraw = next(MineWalletWithdrawActivity.class);
        tap(withdraw, R.id.bank);
        MineWalletBankActivity pick = next(MineWalletBankActivity.class);
        ListView choices = FindJobsTest.rows(pick, R.id.list);
        choices.performItemClick(choices, row, row);
        // Hands the bank screen's result to the withdraw screen. Robolectric matches the request
        // by this intent's target class.
        shadowOf(withdraw).receiveResult(new Intent(withdraw, MineWalletBankActivity.class), shadowOf(pick).getResultCode(),
                shadowOf(pick).getResultIntent());
        // (int) before + 1 is above any non-negative balance: a balance of 1234.5 gives 1235, so
        // the withdrawal must be refused.
        type(withdraw, R.id.amount, String.valueOf((int) before + 1));
        tap(withdraw, R.id.ok);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.amount, "100");
        tap(withdraw, R.id.ok);
        waitForToast("提现成功");
        // A withdrawal of 100 lowers the server balance by exactly 100.
        assertEquals(before - 100, walletBalance(wallet()), 0.001);
        MineWalletFundFlowNewActivity fund = fundFlow();
        tap(fund, R.id.text_screen);
        // The filter opens as a popup whose content is a grid. Item 2 must be the withdrawal
        // category for the filtered list below to hold only withdrawals.
        GridView categories = (GridView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("提现记录", categories.getAdapter().getItem(2));
        categories.performItemClick(null, 2, 2);
        Activity detail = openRecord(fund, "-100.0");
        ExpandableListAdapter rows = ((ExpandableListView) fund.findViewById(R.id.list)).getExpandableListAdapter();
        // After filtering, every record in every month group must have trading type 3.
        for (int month = 0; month < rows.getGroupCount(); month++) {
            for (int i = 0; i < rows.getChildrenCount(month); i++) {
                assertEquals(3, ((FundFlowList.FundFlow) rows.getChild(month, i)).getTradingType());
            }
        }
        // The detail names the chosen bank followed by the card's last five digits:
        // 6222020200112233445 ends in 33445.
        waitFor("the withdrawal's card and account", () -> find(detail.getWindow().getDecorView(), "中国工商银行(33445)") != null
                && find(detail.getWindow().getDecorView(), "张货主") != null);

        MineWalletBankActivity again = open(MineWalletBankActivity.class);
        ListView list = FindJobsTest.rows(again, R.id.list);
        int count = list.getAdapter().getCount();
        // Calls the long-click listener directly on the last card with a null view. The confirm
        // dialog that follows removes that card.
        list.getOnItemLongClickListener().onItemLongClick(list, null, count - 1, count - 1);
        tapDialog("确定");
        waitForToast("删除银行卡信息成功");
    }

    @Test
    public void w4w14TransferByPhoneAndSeeItInTheFundFlow() {
        HomeJobsTest.ownerHome();
        MineWalletActivity wallet = wallet();
        double before = walletBalance(wallet);
        tap(wallet, R.id.transfer);
        MineWalletTransferActivity transfer = next(MineWalletTransferActivity.class);
        type(transfer, R.id.account, AuthJobsTest.OWNER);
        // The account is checked as it is typed, and the test waits for the success toast.
        // Transferring to oneself is refused only at ok.
        waitForToast("验证成功");
        type(transfer, R.id.amount, "50");
        tap(transfer, R.id.ok);
        assertEquals("不能给自己转账", ShadowToast.getTextOfLatestToast());
        // Clears the toast history, so the next wait needs a fresh 验证成功 for the second account
        // instead of matching the first one.
        ShadowToast.reset();
        type(transfer, R.id.account, AuthJobsTest.DRIVER);
        waitForToast("验证成功");
        tap(transfer, R.id.ok);
        MineWalletCheckPwdActivity check = next(MineWalletCheckPwdActivity.class);
        // A wrong wallet password is refused, and the screen stays for a second try with 123456.
        type(check, R.id.password, "654321");
        tap(check, R.id.ok);
        waitForToast("钱包密码错误");
        type(check, R.id.password, "123456");
        tap(check, R.id.ok);
        waitForToast("转账成功");
        assertEquals(before - 50, walletBalance(wallet()), 0.001);
        // The -50.0 debit in this month's fund flow opens a detail showing a completed trade and
        // the payee.
        Activity detail = fundFlowDetail("-50.0");
        waitFor("the record's details", () -> find(detail.getWindow().getDecorView(), "交易完成") != null
                && find(detail.getWindow().getDecorView(), "李司机(车主)") != null);
    }

    static MineWalletFundFlowNewActivity fundFlow() {
        // Taps on a new wallet screen, so the fund flow opens without reusing an older wallet.
        tap(wallet(), R.id.fund);
        return next(MineWalletFundFlowNewActivity.class);
    }

    /** The details of this month's record with this amount, opened from 资金动态 → 本月. */
    static Activity fundFlowDetail(String amount) {
        MineWalletFundFlowNewActivity fund = fundFlow();
        ((android.widget.RadioButton) fund.findViewById(R.id.radio_month)).setChecked(true);
        return openRecord(fund, amount);
    }

    /** Opens the details screen of the listed record with this amount, which opens by its kind. */
    static Activity openRecord(MineWalletFundFlowNewActivity fund, String amount) {
        waitFor("the record in the fund flow", () -> find(fund.getWindow().getDecorView(), amount) != null);
        // Climbs from the view showing the amount up to the ancestor that is a direct child of a
        // ListView, then clicks that row at its position. With no ListView ancestor, nothing is
        // clicked.
        for (View row = find(fund.getWindow().getDecorView(), amount); row != null;
                row = row.getParent() instanceof View ? (View) row.getParent() : null) {
            if (row.getParent() instanceof ListView) {
                ListView month = (ListView) row.getParent();
                month.performItemClick(row, month.getPositionForView(row), 0);
                break;
            }
        }
        // Withdrawals, transfers and insurance records all open this same details class.
        return next(WithdrawalRecordAndInsureanceAndTransferDetail.class);
    }

    /**
     * Native graphics mode gives the code bitmap real pixels, so the PNG written below holds a
     * readable code.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void w5w6PayByScanningAReceiveCode() throws Exception {
        MainActivity main = HomeJobsTest.ownerHome();
        MineWalletActivity wallet = wallet();
        walletBalance(wallet);
        tap(wallet, R.id.code);
        // The receive-code button shows a dialog, and the test waits until it is showing before
        // moving on.
        waitFor("the receive code", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        // The camera would see the driver's receive code: the scanner reads it from a picture.
        Bitmap code = ZxingUtil.initMatrixCode("bellatro,2,1", 300);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            code.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set before the scanner opens, so it reads this picture. The finally block clears the
        // property, so later tests do not see it.
        System.setProperty(CaptureActivity.PICTURE_SETTING, picture.getAbsolutePath());
        try {
            tap(main, R.id.mine);
            waitFor("the mine tab", () -> main.findViewById(R.id.mine_icon_code) != null);
            tap(main, R.id.mine_icon_code);
            CaptureActivity scanner = next(CaptureActivity.class);
            android.support.v4.app.Fragment mine = main.getSupportFragmentManager().findFragmentByTag("mine");
            // The scanner's result goes to the mine fragment under request code 806. That opens
            // the transfer screen with the scanned payee.
            mine.onActivityResult(806, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
            MineWalletTransferActivity transfer = next(MineWalletTransferActivity.class);
            waitFor("the payee", () -> find(transfer.getWindow().getDecorView(), "李司机(13800000002)") != null);
        } finally {
            System.clearProperty(CaptureActivity.PICTURE_SETTING);
        }
    }

    @Test
    public void w7w8w9w10w11PhoneAndPasswordOfANewWallet() {
        // A fresh registration gives a wallet with no bound phone and no password yet, which W7 to
        // W11 set up in order.
        String mobile = AuthJobsTest.registerOwner("abc123");
        next(MainActivity.class);
        MineWalletActivity wallet = wallet();
        walletBalance(wallet);
        tap(wallet, R.id.phone);
        MineWalletPhoneActivity bind = next(MineWalletPhoneActivity.class);
        // Ten digits fail the format check before any code is requested.
        type(bind, R.id.phone, "1390000000");
        tap(bind, R.id.get_auth_code);
        assertEquals(bind.getString(R.string.wrong_phone_format), ShadowToast.getTextOfLatestToast());
        type(bind, R.id.phone, mobile);
        tap(bind, R.id.get_auth_code);
        waitForToast("验证码已发送");
        // code looks up the verification code the server issued to that number, under the label
        // passed with it.
        type(bind, R.id.auth_code, code(mobile, "wallet1"));
        tap(bind, R.id.ok);
        waitForToast("绑定手机号操作成功");

        // W8: unbind with a code to the bound number, then bind another.
        String other = newMobile();
        MineWalletActivity again = wallet();
        walletBalance(again);
        tap(again, R.id.phone);
        MineWalletModifyPhone1Activity unbind = next(MineWalletModifyPhone1Activity.class);
        tap(unbind, R.id.get_auth_code);
        waitForToast("验证码已发送");
        // Unbinding takes a code sent to the currently bound number, under its own label.
        type(unbind, R.id.code, code(mobile, "wallet5"));
        tap(unbind, R.id.ok);
        MineWalletModifyPhone2Activity rebind = next(MineWalletModifyPhone2Activity.class);
        type(rebind, R.id.phone, other);
        tap(rebind, R.id.get_auth_code);
        waitForToast("验证码已发送");
        type(rebind, R.id.auth_code, code(other, "wallet1"));
        tap(rebind, R.id.ok);
        waitForToast("操作成功");

        // W9: set the wallet password; five digits are refused.
        MineWalletActivity third = wallet();
        walletBalance(third);
        tap(third, R.id.modify_pwd);
        MineWalletPasswordActivity set = next(MineWalletPasswordActivity.class);
        // Five digits are refused before any request, and 111111 becomes the password that W10
        // must match.
        password(set, "12345");
        assertEquals("请输入6位密码", ShadowToast.getTextOfLatestToast());
        password(set, "111111");
        waitForToast("钱包密码设置成功");

        // W10: change it; the old one must match.
        MineWalletActivity fourth = wallet();
        walletBalance(fourth);
        tap(fourth, R.id.modify_pwd);
        MineWalletModifyPasswordsActivity change = next(MineWalletModifyPasswordsActivity.class);
        // The old password 999999 does not match 111111, so the change is refused.
        type(change, R.id.old_pwd, "999999");
        password(change, "222222");
        // Waits for any refusal mentioning 旧密码 that is not the success text; the null check keeps
        // contains from running before any toast exists.
        waitFor("a refusal", () -> !"修改钱包密码成功".equals(ShadowToast.getTextOfLatestToast())
                && ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("旧密码"));
        type(change, R.id.old_pwd, "111111");
        password(change, "222222");
        waitForToast("修改钱包密码成功");

        // W11: forgotten: a code to the wallet phone, then a new password.
        MineWalletActivity fifth = wallet();
        walletBalance(fifth);
        tap(fifth, R.id.find_pwd);
        MineWalletFindPwd1Activity find = next(MineWalletFindPwd1Activity.class);
        tap(find, R.id.get_auth_code);
        // code fails with an AssertionError until the server has issued the code. Catching it
        // makes the wait retry instead of failing the test.
        waitFor("the code", () -> {
            try {
                return code(other, "walletPwd") != null;
            } catch (AssertionError e) {
                return false;
            }
        });
        // Confirming with the code field still empty is refused before the code is typed.
        tap(find, R.id.ok);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        type(find, R.id.code, code(other, "walletPwd"));
        tap(find, R.id.ok);
        MineWalletFindPwd3Activity reset = next(MineWalletFindPwd3Activity.class);
        password(reset, "333333");
        // The reset screen finishes once the new password is accepted.
        waitFor("the reset", reset::isFinishing);
        // The login account is still the registered number, even though the wallet phone was
        // changed to other.
        assertTrue(Preference.getInstance().getString("account").equals(mobile));
    }
}
