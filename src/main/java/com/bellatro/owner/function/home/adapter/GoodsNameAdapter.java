/*
 * Shows goods names as single-choice radio rows and reports each pick, together with the live
 * list, to a registered listener. Tapping a row stores its position in index and rebinds every
 * row, so only that row is styled as selected. The "其他" row instead opens an input dialog. A new
 * name from the dialog is inserted at position 20, and statueAdd makes the next bind of that row
 * click it, which selects and reports it. registerOnClick must be called before any row is tapped,
 * because the row handler calls the listener without a null check.
 */
package com.bellatro.owner.function.home.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;

import java.util.List;

public class GoodsNameAdapter extends BaseAdapter {

    private Context context;
    private IGoodsNameTypeClickCListener listener;
    private InputMethodManager imm;
    private List<String> goodsNameData;
    /**
     * Position of the selected row; -1 means no row is selected yet.
     */
    private int index = -1;
    /**
     * Set to 1 when a dialog entry is inserted; getView clears it once it has clicked the new row
     * at position 20.
     */
    private int statueAdd = 0;
    /**
     * Both fields hold the dialog built last by goodsNameDialog; the shared click handler reads
     * them, so they are set before any dialog button can fire.
     */
    private EditText edGoodsInfo;
    private Dialog dialog;

    public GoodsNameAdapter(Context context, List<String> goodsNameData) {
        this.context = context;
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.goodsNameData = goodsNameData;
    }

    @Override
    public int getCount() {
        return goodsNameData.size();
    }

    /**
     * Returns the position itself, not the goods name.
     */
    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_select_car_type, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A recycled row keeps its previous check state, so the state is cleared before the row is
        // rebound.
        holder.rb_goodsName.setChecked(false);
        holder.pos = pos;
        holder.rb_goodsName.setText(goodsNameData.get(pos));
        holder.goodsName = goodsNameData.get(pos);

        // A freshly added entry sits at position 20 and gets selected once
        if (index == pos) {
            // Needs at least 22 entries. performClick runs the row handler, which sets index to
            // 20, rebinds the list and calls the listener, so a dialog entry ends up selected and
            // reported.
            if (statueAdd == 1 && goodsNameData.size() > 21) {
                if (pos == 20) {
                    holder.rb_goodsName.performClick();
                    statueAdd = 0;
                }
            }
            holder.rb_goodsName.setChecked(true);
            holder.ivCheck.setVisibility(View.VISIBLE);
            holder.rb_goodsName.setBackgroundResource(R.drawable.bg_select_carinfo_corner_green);
            holder.rb_goodsName.setTextColor(context.getResources().getColor(R.color.color_379909));
        } else {
            // The new row is not the current selection: clicking it moves index to 20. Because
            // this pass has already chosen the unselected branch, the row is styled as selected by
            // hand here.
            if (statueAdd == 1 && goodsNameData.size() > 21 && pos == 20) {
                holder.rb_goodsName.performClick();
                holder.rb_goodsName.setChecked(true);
                holder.ivCheck.setVisibility(View.VISIBLE);
                holder.rb_goodsName.setBackgroundResource(R.drawable.bg_select_carinfo_corner_green);
                holder.rb_goodsName.setTextColor(context.getResources().getColor(R.color.color_379909));
                statueAdd = 0;
            } else {
                holder.rb_goodsName.setChecked(false);
                holder.ivCheck.setVisibility(View.GONE);
                holder.rb_goodsName.setBackgroundResource(R.drawable.bg_borde_gray);
                holder.rb_goodsName.setTextColor(context.getResources().getColor(R.color.color_000000));
            }
        }
        return view;
    }

    public void registerOnClick(IGoodsNameTypeClickCListener listener) {
        this.listener = listener;
    }

    public class ViewHolder {
        public RadioButton rb_goodsName;
        private ImageView ivCheck;
        private int pos;
        private String goodsName;

        public ViewHolder(View view) {
            rb_goodsName = (RadioButton) view.findViewById(R.id.rb_select);
            rb_goodsName.setOnClickListener(onClickListener);
            rb_goodsName.setChecked(false);
            ivCheck = (ImageView) view.findViewById(R.id.ivCheck);
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "其他" row never becomes the selection: it is drawn unselected, index stays
                // the same and the listener is not called, only the dialog opens.
                if (goodsName.equals("其他")) {
                    ivCheck.setVisibility(View.GONE);
                    rb_goodsName.setBackgroundResource(R.drawable.bg_borde_gray);
                    rb_goodsName.setTextColor(context.getResources()
                            .getColor(R.color.color_000000));
                    goodsNameDialog();
                } else {
                    // A click on a RadioButton checks it, so the tick follows that state before
                    // the rebind below restyles every row from index.
                    ivCheck.setVisibility(rb_goodsName.isChecked() ? View.VISIBLE : View.GONE);
                    if (rb_goodsName.isClickable()) {
                        index = pos;
                        notifyDataSetChanged();
                    }
                    // Passes the live list, so the receiver sees later inserts and removals made
                    // by the dialog.
                    listener.onClick(GoodsNameAdapter.this, goodsName, goodsNameData);
                }
            }
        };
    }

    /**
     * Handles both dialog buttons. The keyboard is hidden before dismissing so it does not stay
     * open over the list.
     */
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

                    String goodsNameAdd = edGoodsInfo.getText().toString();
                    // Empty input shows a toast and returns without dismissing, so the user can
                    // type again.
                    if (StringUtil.isEmpty(goodsNameAdd)) {
                        Toast.makeText(context, "请输入货物信息", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Once the list holds 24 or more entries, a new name first removes position
                    // 22, so the size stays the same. Example: 24 entries, remove(22) leaves 23,
                    // add(20, ...) brings it back to 24.
                    if (goodsNameData.size() > 23) {
                        if (!goodsNameData.contains(goodsNameAdd)) {
                            goodsNameData.remove(22);
                        }
                    }

                    // A name already in the list is not added again and is not selected; the
                    // dialog just closes.
                    if (!goodsNameData.contains(goodsNameAdd)) {
                        statueAdd = 1;
                        // List.add(index, ...) allows index up to size, so this insert relies on
                        // the list already holding at least 20 entries. The entries from 20 onward
                        // move down by one.
                        goodsNameData.add(20, goodsNameAdd);
                        notifyDataSetChanged();
                    }

                    dialog.dismiss();
                    break;
            }
        }
    };

    /**
     * Builds a new dialog on every call and replaces edGoodsInfo and dialog, so the handlers
     * always act on the dialog showing now.
     */
    private void goodsNameDialog() {
        final View view = LayoutInflater.from(context).inflate(R.layout.select_goods_info_dialog, null);
        TextView tvTitleContent = (TextView) view.findViewById(R.id.tvTitleContent);
        tvTitleContent.setText("输入货物信息");
        ImageView ivCancel = (ImageView) view.findViewById(R.id.ivCancel);
        ivCancel.setOnClickListener(onClickListener);
        Button subitBtn = (Button) view.findViewById(R.id.subitBtn);
        subitBtn.setOnClickListener(onClickListener);

        edGoodsInfo = (EditText) view.findViewById(R.id.edGoodsInfo);
        edGoodsInfo.setHint("请输入货物信息");
        dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(view);
        // Only the two buttons close the dialog; touches outside it are ignored.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.gray_dialog_bg);
        WindowManager.LayoutParams wml = window.getAttributes();
        wml.width = WindowManager.LayoutParams.MATCH_PARENT;
        wml.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wml.gravity = Gravity.CENTER;
        dialog.show();
    }

    public interface IGoodsNameTypeClickCListener {
        /**
         * The second parameter receives the single tapped name, not a list.
         */
        void onClick(GoodsNameAdapter goodsNameAdapter, String goodsNameList, List<String> goodsNameData);
    }
}
