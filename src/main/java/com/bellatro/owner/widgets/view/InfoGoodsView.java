/*
 * A RelativeLayout that inflates a goods-name input row, binds its EditText through ButterKnife,
 * and lets callers read the entered name and check that it is not empty. Validation reports a
 * problem to the user with a short toast.
 */
package com.bellatro.owner.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenlelin.library.util.CheckUtil;
import com.bellatro.owner.R;

public class InfoGoodsView extends RelativeLayout {
    public String TAG = "InfoGoodsView";
    @InjectView(R.id.goods_name) EditText mGoodsName;
    private Context context;

    /**
     * Inflation and binding live in the three-argument constructor, which the other two reach by
     * chaining.
     */
    public InfoGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        View v = LayoutInflater.from(context).inflate(R.layout.module_picc_info_goods, this, true);
        ButterKnife.inject(this, v);
    }

    public InfoGoodsView(Context context) {
        this(context, null);
    }

    public InfoGoodsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Returns the raw text even when it is empty, so callers should call validationData first.
     */
    public String getGoodsName() {
        return mGoodsName.getText().toString();
    }

    protected void showToast(String content) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns false and shows a toast when CheckUtil.isNull treats the entered name as empty.
     * Otherwise it returns true.
     */
    public boolean validationData() {
        boolean isValid = true;
        if (CheckUtil.isNull(mGoodsName.getText().toString())) {
            showToast("货物名称不能为空");
            return isValid = false;
        }
        return isValid;
    }

}
