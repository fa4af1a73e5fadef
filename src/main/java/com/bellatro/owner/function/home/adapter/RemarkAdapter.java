/*
 * Multi-select list of remark check boxes whose selection is reported as one comma-joined string.
 * Items come from the "remarkDataList" preferences when these hold a count, otherwise from the
 * remark string array. Checking or unchecking a row adds or removes its text in remarkList, and
 * getRemark then sends the joined text and the item list to the listener. The last row, when it
 * reads "其他", opens a dialog instead. The dialog inserts a new remark at position 8. getView
 * rebuilds every row's look from remarkList, so a check mark follows the text, not the position.
 */
package com.bellatro.owner.function.home.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;

import java.util.ArrayList;
import java.util.List;

public class RemarkAdapter extends BaseAdapter {

    private Context context;
    private RemarkClickCListener listener;
    private String[] remark;
    private int statueAdd = 0;

    private EditText edGoodsInfo;
    private Dialog dialog;
    private InputMethodManager imm;
    /**
     * Items shown, in display order; filled once by the constructor and later extended by the
     * dialog.
     */
    private List<String> remarkData;
    /**
     * Texts of the checked rows, in the order they were checked; this order sets the order in the
     * reported string.
     */
    private List<String> remarkList = new ArrayList<String>();

    public RemarkAdapter(Context context) {
        this.context = context;
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        remark = context.getResources().getStringArray(R.array.remark);
        remarkData = new ArrayList<String>();
        // Loads the items in the constructor so getCount is right before the first bind.
        getRemarkList();
    }

    @Override
    public int getCount() {
        return remarkData.size();
    }

    @Override
    public Object getItem(int position) {
        return remarkData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int postion, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_select_car_length, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // pos and strRemark are read by the check listener, so they must be updated before the
        // check state is set below.
        holder.pos = postion;
        holder.cb_remark.setText(remarkData.get(postion));
        holder.strRemark = remarkData.get(postion);
        // Recycled rows can arrive with another row's check state. The state is taken from
        // remarkList and set with the check listener detached, so 其他 does not open the dialog
        // and remarkList and the callback are not touched.
        holder.cb_remark.setOnCheckedChangeListener(null);
        boolean selected = remarkList.contains(holder.strRemark);
        holder.cb_remark.setChecked(selected);
        holder.ivCheck.setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.cb_remark.setBackgroundResource(selected ? R.drawable.bg_select_carinfo_corner_green : R.drawable.bg_borde_gray);
        holder.cb_remark.setTextColor(context.getResources().getColor(selected ? R.color.color_379909 : R.color.color_000000));
        holder.cb_remark.setOnCheckedChangeListener(holder.listener);

        return view;
    }

    /**
     * Joins the checked texts with commas. Example: remarkList [A, B] builds "A,B," and sends
     * "A,B"; an empty list sends "".
     */
    private void getRemark() {
        StringBuffer bufCarLength = new StringBuffer();
        for (int i = 0; i < remarkList.size(); i++) {
            bufCarLength.append(remarkList.get(i).toString().concat(","));
        }

        // Joined selection without the trailing comma
        String remark = StringUtil.isEmpty(bufCarLength.toString()) ? bufCarLength.toString() : bufCarLength.substring
                (0, bufCarLength.toString().length() - 1).toString();
        // registerOnClickRemark must be called before any check change.
        listener.onClick(this, remark, remarkData);
    }

    public void registerOnClickRemark(RemarkClickCListener listener) {
        this.listener = listener;
    }

    public class ViewHolder {
        public CheckBox cb_remark;
        private String strRemark;
        private ImageView ivCheck;
        private int pos;

        public ViewHolder(View view) {
            cb_remark = (CheckBox) view.findViewById(R.id.cb_select);
            // Field initializers run before the constructor body, so the listener field below is
            // already set here.
            cb_remark.setOnCheckedChangeListener(listener);
            ivCheck = (ImageView) view.findViewById(R.id.ivCheck);
        }

        private CompoundButton.OnCheckedChangeListener listener = new CompoundButton
                .OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.i("lina", "pos--->" + (remarkData.size() - 1)
                        + "llll" + remarkData.size()
                        + "pos--->" + pos
                        + "remarkData.get(pos)--->" + remarkData.get(pos));
                // The dialog opens only when "其他" is the last item. The row is drawn unselected
                // and its text is not added to remarkList, so the next bind unchecks it and
                // nothing is reported.
                if (pos == remarkData.size() -
                        1
                        && remarkData.get(pos).equals("其他")) {
                    ivCheck.setVisibility(View.GONE);
                    cb_remark.setBackgroundResource(R.drawable.bg_borde_gray);
                    cb_remark.setTextColor(context.getResources()
                            .getColor(R.color.color_000000));
                    remarkDialog();
                } else {
                    if (cb_remark.isChecked()) {
                        ivCheck.setVisibility(View.VISIBLE);
                        cb_remark.setBackgroundResource(R.drawable.bg_select_carinfo_corner_green);
                        cb_remark.setTextColor(context.getResources().getColor(R.color.color_379909));
                        // The text is added without a rebind, because this row is already styled
                        // above.
                        remarkList.add(strRemark);
                    } else {
                        ivCheck.setVisibility(View.GONE);
                        cb_remark.setBackgroundResource(R.drawable.bg_borde_gray);
                        cb_remark.setTextColor(context.getResources().getColor(R.color
                                .color_000000));
                        // remove(Object) drops the first entry equal to this text. The rebind then
                        // redraws every row from the new selection.
                        remarkList.remove(strRemark);
                        notifyDataSetChanged();
                    }
                    // Called on every check and uncheck of an ordinary row, so the listener always
                    // gets the whole current selection.
                    getRemark();
                }
            }
        };
    }

    /**
     * Builds a new dialog each time and replaces edGoodsInfo and dialog, which the button handler
     * below reads.
     */
    private void remarkDialog() {
        final View view = LayoutInflater.from(context).inflate(R.layout.select_goods_info_dialog, null);
        TextView tvTitleContent = (TextView) view.findViewById(R.id.tvTitleContent);
        tvTitleContent.setText("输入备注");
        ImageView ivCancel = (ImageView) view.findViewById(R.id.ivCancel);
        ivCancel.setOnClickListener(onClickListener);
        Button subitBtn = (Button) view.findViewById(R.id.subitBtn);
        subitBtn.setOnClickListener(onClickListener);

        edGoodsInfo = (EditText) view.findViewById(R.id.edGoodsInfo);
        edGoodsInfo.setHint("请输入备注");
        dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.gray_dialog_bg);
        WindowManager.LayoutParams wml = window.getAttributes();
        wml.width = WindowManager.LayoutParams.MATCH_PARENT;
        wml.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wml.gravity = Gravity.CENTER;
        dialog.show();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ivCancel:
                    imm.hideSoftInputFromWindow(edGoodsInfo.getWindowToken(), 0);
                    dialog.dismiss();
                    break;
                case R.id.subitBtn:
                    imm.hideSoftInputFromWindow(edGoodsInfo.getWindowToken(), 0);

                    String remarkAdd = edGoodsInfo.getText().toString();
                    // Empty input shows a toast and leaves the dialog open.
                    if (StringUtil.isEmpty(remarkAdd)) {
                        Toast.makeText(context, "请输入备注", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // A text that is already present is ignored. A new one goes to position 8,
                    // which needs at least eight items. Checked rows keep their marks after the
                    // shift because the selection is matched by text.
                    if (!remarkData.contains(remarkAdd)) {
                        statueAdd = 1;
                        remarkData.add(8, remarkAdd);
                        notifyDataSetChanged();
                    }

                    dialog.dismiss();
                    break;
            }
        }
    };

    /**
     * Reads "remarkNums" and then the keys "item_0" to "item_(n-1)" in private mode. Null or empty
     * entries are skipped. Only indices below 12 are kept, except that a "其他" entry at any index
     * is kept. Example: remarkNums 15 keeps items 0 to 11 and drops 12 to 14 unless one of them is
     * "其他".
     */
    private void getRemarkList() {
        SharedPreferences preferDataList = context.getSharedPreferences("remarkDataList", 0);
        int remarkNums = preferDataList.getInt("remarkNums", 0);
        if (remarkNums > 0) {
            for (int i = 0; i < remarkNums; i++) {
                String environItem = preferDataList.getString("item_" + i, null);
                if (!StringUtil.isEmpty(environItem)) {
                    if (i < 12 || environItem.equals("其他")) {
                        remarkData.add(environItem);
                    }
                }
            }
        } else {
            for (int i = 0; i < remark.length; i++) {
                remarkData.add(remark[i]);
            }
        }
    }

    public interface RemarkClickCListener {
        /**
         * remark is the comma-joined selection, or "" when nothing is checked.
         */
        void onClick(RemarkAdapter remarkAdapter, String remark, List<String> remarkData);
    }
}
