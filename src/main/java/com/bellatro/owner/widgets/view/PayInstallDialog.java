/*
 * Shows a two-button confirm dialog styled with R.style.Dialog. The constructor sets the layout
 * and wires both buttons. Each button reports to the registered CallBack and then dismisses the
 * dialog. The button labels can be changed afterwards with the setters.
 */
package com.bellatro.owner.widgets.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bellatro.owner.R;

public class PayInstallDialog extends Dialog {
    public PayInstallDialog(Context context) {
        super(context, R.style.Dialog);
        setContentView(R.layout.dialog_pay_layout);
        // Closing the dialog by an outside touch dismisses it without calling either CallBack
        // method.
        setCanceledOnTouchOutside(true);
        initDialog();
    }

    private TextView confirmBtn;
    private TextView cancelBtn;

    private void initDialog() {
        confirmBtn = (TextView) findViewById(R.id.exchange_confirm);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCallBack must be called before any tap, or callBack is null and this throws
                // NullPointerException. The callback runs before dismiss.
                callBack.callBack();
                PayInstallDialog.this.dismiss();
            }
        });

        cancelBtn = (TextView) findViewById(R.id.exchange_reject);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.cancel();
                PayInstallDialog.this.dismiss();
            }
        });
    }

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setConfirmText(String confirmText){
        confirmBtn.setText(confirmText);
    }
    public void setCancelText(String cancelText){
        cancelBtn.setText(cancelText);
    }

    public interface CallBack {
        public void callBack();

        public void cancel();
    }
}
