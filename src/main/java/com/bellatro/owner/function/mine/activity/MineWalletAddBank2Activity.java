/*
 * Second step of adding a bank card. The screen shows the holder name stored in preference and
 * lets the user pick a bank from a list dialog. The user types a card number that a TextWatcher
 * regroups into blocks of four as it changes. On OK the bank and number must both be non-empty;
 * then cardType, the bank and the number without spaces go to MineAPI.bindBankCard, and the screen
 * finishes on success or stays open with a toast on failure.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.LogUtil;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.widgets.view.DialogWithList;

// 银行卡第二步
public class MineWalletAddBank2Activity extends FrameActivity implements View.OnClickListener {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    @InjectView(R.id.bank_type)
    TextView mBankTypeTv;

    @InjectView(R.id.name)
    TextView mNameTv;

    @InjectView(R.id.bank_name)
    TextView mBankNameTv;

    @InjectView(R.id.bank_num)
    EditText mBankNumEt;

    @InjectView(R.id.ok)
    Button mOkBtn;

    @InjectView(R.id.tip)
    TextView mTipTv;

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_mine_wallet_add_bank2);
        setToolbar(mToolbar);
        // The holder name is read from preference under the key name rather than from the intent,
        // and the same value is placed inside the tip text below.
        mNameTv.setText(preference.getString("name"));
        mTipTv.setText(getString(R.string.mine_wallet_add_bank_tip1) + preference.getString("name") + getString(R.string.mine_wallet_add_bank_tip2));
    }

    @Override
    protected void initListener() {
        mBankNameTv.setOnClickListener(this);
        mOkBtn.setOnClickListener(this);
        bankCardNumAddSpace(mBankNumEt);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                checkRequire();
                break;
            case R.id.bank_name:
                // Offers the entries of R.array.bank_name; the chosen string becomes the bank name
                // text that checkRequire later tests for emptiness.
                bellatroUtil.showListDialog(this, R.array.bank_name,"请选择银行卡", new DialogWithList.OnSelectedListener() {
                    @Override
                    public void setOnSelectedListener(int position, String content) {
                        mBankNameTv.setText(content);
                    }
                });
                break;
        }
    }

    /**
     * 核对必填项是否为空
     */
    private void checkRequire() {
        String bankName = mBankNameTv.getText().toString();
        // The spaces inserted by the watcher, e.g. "1234 5678 9012", are removed from the
        // number as read.
        String bankNo = mBankNumEt.getText().toString().replace(" ", "");
        String cardType = mBankTypeTv.getText().toString();
        // The bank is checked before the number, so with both empty only the bank toast appears
        // and no request is sent.
        if (StringUtil.isEmpty(bankName)) {
            showToast("请选择银行");
        } else if (StringUtil.isEmpty(bankNo)) {
            showToast("请填写银行卡号");
        } else {
            // 通过验证
            bindBankCard(cardType, bankName, bankNo);
        }
    }

    /**
     * 绑定银行卡
     *
     * @param cardType      (String)银行卡类型;
     * @param accountBank   (String)开户银行;
     * @param bankCard      (String)银行卡号;
     */
    private void bindBankCard(String cardType, String accountBank, String bankCard) {
        showLoadingDialog();
        // The loading dialog is hidden in both callbacks, but only success finishes, so after a
        // failure the user can correct the input and press OK again.
        MineAPI.getInstance().bindBankCard(cardType, accountBank, bankCard, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                LogUtil.i("msg", "bindBankCard1----" + jsonResponse.toString());
                finish();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
                LogUtil.i("msg", "bindBankCard0----" + jsonResponse.toString());
            }
        });
    }

    /**
     * 银行卡号每四位加空格
     */
    private void bankCardNumAddSpace(EditText mEditText) {
        // The three callbacks share state: beforeTextChanged records the old length and how many
        // spaces it had, onTextChanged copies the new text into buffer and decides whether to
        // reformat, and afterTextChanged rebuilds the text with spaces and puts the cursor back.
        mEditText.addTextChangedListener(new TextWatcher() {
            private char[] tempChar;
            int beforeTextLength = 0;
            int onTextLength = 0;
            // Guards against re-entry: setText in afterTextChanged fires the callbacks again while
            // this is still true, so the nested onTextChanged takes the else branch and resets it,
            // and the nested afterTextChanged does nothing.
            boolean isChanged = false;
            int location = 0; // 记录光标的位置
            private StringBuffer buffer = new StringBuffer(); // 用来记录输入框里面的内容
            int konggeNumberB = 0;//空格数量

            /**
             * 输入框改变之前的回调
             * @param s 输入框改变之前的字符串
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') konggeNumberB++;
                }
            }

            /**
             * 输入框内容改变过程中回调
             * @param s 最新的字符串
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // Reformatting needs a length change and more than three characters; typing a
                // fourth digit after 123 gives length 4 and sets the flag, but no space is added
                // until a fifth character exists.
                if (onTextLength != beforeTextLength && onTextLength > 3 && !isChanged) {
                    //只有在改变之前  与改变之后长度不相等的情况下，并且 开始的输入值 > 3
                    isChanged = true;
                } else {
                    isChanged = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    //记录当前光标位置
                    location = mEditText.getSelectionEnd();
                    int index = 0;
                    // Strips every space first; index advances only when nothing was deleted, so
                    // two spaces in a row are both removed.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    // Inserts a space at positions 4, 9, 14 and 19 of the growing buffer, giving
                    // groups of four for the first sixteen digits; for example 123456789 becomes
                    // 1234 5678 9, and digits past the sixteenth stay in one trailing group.
                    while (index < buffer.length()) {
                        if (index == 4 || index == 9 || index == 14 || index == 19) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // The cursor moves right only when spaces were added: typing 5 after 1234 with
                    // the cursor at the end gives 1234 5, one space against none before, so the
                    // cursor goes from 5 to 6.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // Clamping matters on deletion: erasing 5 from 1234 5 leaves 1234, and a
                    // cursor end of 5 would lie past the text, so it is pulled back to 4.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    mEditText.setText(str);
                    Editable etable = mEditText.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;
                }
            }
        });
    }
}
