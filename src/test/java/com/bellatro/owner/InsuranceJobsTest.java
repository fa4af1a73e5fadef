/*
 * Drives the cargo-insurance purchase end to end against the server replacement. form posts the
 * filled form as a sticky event, so it is already on the bus when the confirmation screen opens
 * afterwards. pay fills the password dialog, and fill walks the rest of the PiccActivity form,
 * including the transport, addresses, goods and packaging. The tests cover four cases: a policy
 * paid from the wallet and then seen in the policy list, detail and fund flow; the recharge prompt
 * when the premium exceeds the balance; the form's ID check-digit validation and summary; and a
 * form opened for an order carrying that order into the posted event.
 */
package com.bellatro.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.bellatro.owner.bean.InsuranceList;
import com.bellatro.owner.bean.InsuranceUpdataDataEven;
import com.bellatro.owner.function.find.activity.AffirmInsuranceActivity;
import com.bellatro.owner.function.mine.activity.MineInsuranceActivity;
import com.bellatro.owner.function.mine.activity.MineInsuranceDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;

/**
 * Buying cargo insurance from the confirmation screen and seeing the policies (I1, I2).
 */
public class InsuranceJobsTest extends AppTest {

    /** The filled insurance form, as PiccActivity posts it before it opens the confirmation. */
    static void form(String goodsValue, String premium) {
        // Posted sticky so the event stays on the bus for a subscriber that registers later, such
        // as the confirmation screen opened next. The departure time is one day ahead (86400000
        // ms). The rate 0.3 goes with the premium the caller passes, for example a value of 100000
        // and a premium of 30.00.
        EventBus.getDefault().postSticky(new InsuranceUpdataDataEven("张货主", "13800000001", "广东省广州市", "北京市",
                "440000,440100", "110000,110100", "粤A12345", System.currentTimeMillis() + 86400000L, "钢材", goodsValue,
                0.3, premium, 0, 0, "2026-12-31 08:00", "11010519491231002X", "吨", "纸箱", ""));
    }

    static void pay(String password) {
        // Because && binds tighter than ||, this succeeds on either labelled button, or on the
        // latest dialog holding the edt_payPassword field.
        waitFor("the password dialog", () -> inDialog("支付") != null || inDialog("确定") != null
                || org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.edt_payPassword) != null);
        // The latest dialog is taken as the password dialog, and its field and pay button are
        // looked up by id in it.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_payPassword)).setText(password);
        dialog.findViewById(R.id.btn_pay).performClick();
    }

    @Test
    public void i1i2BuyInsuranceFromTheWalletAndSeeThePolicy() {
        HomeJobsTest.ownerHome();
        // At 0.3‰, a value of 100000 gives 100000 × 0.0003 = 30.00. That premium is read back
        // below as the policy cost and as the -30.0 fund-flow record.
        form("100000", "30.00");
        AffirmInsuranceActivity affirm = open(AffirmInsuranceActivity.class);
        tap(affirm, R.id.text_insuranceSubmit);
        // The first password is refused. The refusal dialog's 重新输入 button brings the password
        // dialog back, and pay then enters the right one.
        pay("000000");
        tapDialog("重新输入");
        pay("123456");
        tapDialog("查看投保单");
        MineInsuranceActivity policies = next(MineInsuranceActivity.class);
        ListView list = FindJobsTest.rows(policies, R.id.list);
        InsuranceList.Insurance policy = (InsuranceList.Insurance) list.getAdapter().getItem(0);
        // Checks the policy number's prefix, and checks that the cost equals the premium passed to
        // form.
        assertTrue(policy.getInsuranceNo().startsWith("PICC"));
        assertTrue(policy.getInsuranceCost() == 30.0);
        // Tapping row 0 opens the detail screen of the policy read above.
        list.performItemClick(list, 0, 0);
        MineInsuranceDetailActivity detail = next(MineInsuranceDetailActivity.class);
        waitFor("the policy", () -> find(detail.getWindow().getDecorView(), policy.getInsuranceNo()) != null);
        assertTrue(find(detail.getWindow().getDecorView(), "0.3‰") != null);
        // The premium's record in the fund flow opens as an insurance purchase.
        android.app.Activity record = WalletJobsTest.fundFlowDetail("-30.0");
        waitFor("the premium's record", () -> find(record.getWindow().getDecorView(), "购买保险") != null);
    }

    @Test
    public void i1APremiumOverTheBalanceAsksToRecharge() {
        HomeJobsTest.ownerHome();
        // 1000000000 × 0.0003 = 300000.00, which is more than the account holds. Submitting
        // therefore offers 充值 instead of the password dialog.
        form("1000000000", "300000.00");
        AffirmInsuranceActivity affirm = open(AffirmInsuranceActivity.class);
        tap(affirm, R.id.text_insuranceSubmit);
        tapDialog("充值");
        // nextIntent is only inspected here, so the recharge screen is not run.
        assertTrue(nextIntent().getComponent().getClassName().endsWith("MineWalletRechargeActivity"));
    }

    @Test
    public void i1TheWholeFormFromThePolicyList() {
        HomeJobsTest.ownerHome();
        MineInsuranceActivity policies = open(MineInsuranceActivity.class);
        tap(policies, R.id.insuranceBtn);
        com.bellatro.owner.function.find.activity.PiccActivity picc = next(com.bellatro.owner.function.find.activity.PiccActivity.class);
        // Step 1, the insured party: a wrong check digit is refused.
        type(picc, R.id.customer_name, "张货主");
        type(picc, R.id.contact_phone, "13800000001");
        // This number has a wrong check digit; the valid one used by fill ends in X instead of 1.
        type(picc, R.id.text_idcard, "110105194912310021");
        tap(picc, R.id.ok);
        assertEquals("身份证号码校验位不正确", ShadowToast.getTextOfLatestToast());
        // After the refusal, no screen may have been started, so the confirmation is not reached
        // with a bad ID.
        assertTrue(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() == null);
        // fill completes the form with the valid ID number, so the second tap on ok succeeds.
        fill(picc);
        tap(picc, R.id.ok);
        AffirmInsuranceActivity affirm = next(AffirmInsuranceActivity.class);
        waitFor("the summary", () -> find(affirm.getWindow().getDecorView(), "钢材") != null);
        assertTrue(find(affirm.getWindow().getDecorView(), "0.3‰") != null);
    }

    @Test
    public void i1AFormForAnOrderCarriesTheOrder() {
        HomeJobsTest.ownerHome();
        // Opens the form as order-bound (add_insurance_type 801, orderId 7). The assertions below
        // expect this to become type 1 with orderId 7 in the posted event.
        android.content.Intent forOrder = new android.content.Intent().putExtra("add_insurance_type", 801).putExtra("orderId", 7);
        com.bellatro.owner.function.find.activity.PiccActivity picc =
                open(com.bellatro.owner.function.find.activity.PiccActivity.class, forOrder);
        type(picc, R.id.customer_name, "张货主");
        type(picc, R.id.contact_phone, "13800000001");
        fill(picc);
        tap(picc, R.id.ok);
        // Submitting posts the form as a sticky event. Reading it back shows what the confirmation
        // screen would receive without opening that screen.
        InsuranceUpdataDataEven posted = EventBus.getDefault().getStickyEvent(InsuranceUpdataDataEven.class);
        assertEquals(1, posted.getType());
        assertEquals(7, posted.getOrderId());
    }

    /** The rest of the form: the ID number, the transport by road from Guangzhou to Beijing, the goods. */
    static void fill(com.bellatro.owner.function.find.activity.PiccActivity picc) {
        type(picc, R.id.text_idcard, "11010519491231002X");
        // Step 4, the transport: by road, a Guangdong plate, from Guangzhou to Beijing.
        tap(picc, R.id.modes_transportation);
        // Chooses road transport in the dialog that the transport field opens; the province key is
        // picked next.
        tapDialog("公路");
        tap(picc, R.id.modes_transportation_content_province);
        waitFor("the plate keys", () -> inDialog("粤") != null);
        // The province key from the plate keyboard dialog fills the province field, as the
        // following assertion checks.
        inDialog("粤").performClick();
        assertEquals("粤", ((android.widget.TextView) picc.findViewById(R.id.modes_transportation_content_province)).getText().toString());
        type(picc, R.id.modes_transportation_content, "A12345");
        tap(picc, R.id.start_place);
        HomeJobsTest.pick(picc, R.id.startAddr, "广东省", "广州市", "天河区");
        tap(picc, R.id.end_place);
        HomeJobsTest.pick(picc, R.id.endAddr, "北京市", "北京市", "朝阳区");
        type(picc, R.id.departure_date, "2026-12-31 08:00");
        // Step 3, the goods: the premium comes from the value once typing stops.
        type(picc, R.id.goods_name, "钢材");
        type(picc, R.id.value_goods, "100000");
        View form = picc.findViewById(R.id.scrollView_view);
        // Shrinking the form by 400 px and growing it back mimics the soft keyboard opening and
        // closing. The screen takes that as the end of typing and computes the premium.
        form.layout(form.getLeft(), form.getTop(), form.getRight(), form.getBottom() - 400);
        form.layout(form.getLeft(), form.getTop(), form.getRight(), form.getBottom() + 400);
        // 100000 × 0.3‰ = 30.00. The wait ends only when the computed premium shows exactly that
        // text.
        waitFor("the premium", () -> "30.00".contentEquals(((android.widget.TextView) picc.findViewById(R.id.Premium)).getText()));
        type(picc, R.id.value_goodsName, "10");
        tap(picc, R.id.rl_package);
        tapDialog("纸箱");
        ((android.widget.CheckBox) picc.findViewById(R.id.check)).setChecked(true);
    }
}
