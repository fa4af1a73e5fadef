/*
 * Shows car lengths from a string-array resource whose entries are "label;code" as a multi-select
 * list of check boxes, allowing at most three choices. Each row's checked-change listener adds or
 * removes that row's label and code in two parallel lists. getCarLenth then joins the lists into
 * comma-separated text and codes and reports them through the registered IClickCListener. getView
 * rebuilds each recycled row's checked state from the code list, so that list, not the widgets,
 * holds the selection.
 */
package com.bellatro.owner.function.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择车长adapter
 */
public class CarLengthAdapter extends BaseAdapter {

    /**
     * Raw array entries; getView splits each on ";" into label [0] and code [1], so every entry
     * needs both parts.
     */
    private String[] _carLength;

    private Context context;

    /**
     * Codes of the chosen rows, kept index-aligned with strLength because both are added and
     * removed together.
     */
    private List<String> lengthCode = new ArrayList<>();
    private IClickCListener listener;
    private List<String> strLength = new ArrayList<>();

    public CarLengthAdapter(Context context) {
        this.context = context;
        _carLength = context.getResources().getStringArray(R.array.car_length);
    }

    @Override
    public int getCount() {
        return _carLength.length;
    }

    @Override
    public Object getItem(int i) {
        return _carLength[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_select_car_length, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.pos = pos;
        String[] temp = _carLength[pos].split(";");
        // Row 0 shows its bare label and every other row gets the metre suffix, so "9.6" shows as
        // "9.6米".
        if (pos == 0) {
            holder.cb_carLength.setText(temp[0]); //不限
        } else {
            holder.cb_carLength.setText(temp[0].concat("米"));
        }
        holder.carLength = temp[0];
        holder.carLengthCode = temp[1];
        // Detaching the listener first stops setChecked from firing it for a recycled row, which
        // would add or drop codes just from scrolling.
        holder.cb_carLength.setOnCheckedChangeListener(null);
        boolean checked = lengthCode.contains(temp[1]);
        holder.cb_carLength.setChecked(checked);
        holder.ivCheck.setVisibility(checked ? View.VISIBLE : View.GONE);
        holder.cb_carLength.setOnCheckedChangeListener(holder.listener);

        return view;
    }

    /**
     * 获取选中车长
     */
    private void getCarLenth() {
        StringBuffer bufCarLength = new StringBuffer();
        StringBuffer bufCarLengthCode = new StringBuffer();
        // Reads lengthCode by the same index as strLength, so the two lists must stay in step.
        for (int i = 0; i < strLength.size(); i++) {
            String name = strLength.get(i).toString();
            bufCarLength.append(name.equals("不限") ? "不限车长," : name.concat("米,"));
            bufCarLengthCode.append(lengthCode.get(i).concat(","));
        }
        // Drops the trailing comma, and with nothing selected both strings stay empty. Selecting
        // 不限 and 9.6 gives "不限车长,9.6米" and the codes "0,8".
        String lenth = StringUtil.isEmpty(bufCarLength.toString()) ? bufCarLength.toString() : bufCarLength.substring(0, bufCarLength.toString().length() - 1).toString();
        String codeText = StringUtil.isEmpty(bufCarLengthCode.toString()) ? bufCarLengthCode.toString() : bufCarLengthCode.substring(0, bufCarLengthCode.toString().length() - 1).toString();
        listener.onClick(this, strLength, lenth, codeText);
    }

    public void registerOnClickButton(IClickCListener listener) {
        this.listener = listener;
    }

    public interface IClickCListener {
        void onClick(CarLengthAdapter adapter, List<String> selectedLengths, String lengthText, String lengthCodes);
    }

    public class ViewHolder {

        public CheckBox cb_carLength;

        private String carLength;
        private int pos;
        public String carLengthCode;
        private ImageView ivCheck; // 选择标记

        public ViewHolder(View view) {
            /*******************************************************************
             * 选车长调用的控件
             *******************************************************************/
            cb_carLength = (CheckBox) view.findViewById(R.id.cb_select);
            // This is the holder's own listener field below; it is already set because field
            // initialisers run before the constructor body.
            cb_carLength.setOnCheckedChangeListener(listener);
            ivCheck = (ImageView) view.findViewById(R.id.ivCheck);
        }

        private CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb_carLength.isChecked()) {
                    ivCheck.setVisibility(View.VISIBLE);
                    // With three codes already held, the new tick is undone, and setChecked(false)
                    // runs this listener again on the unchecked branch before the return.
                    if (lengthCode.size() == 3) {
                        ivCheck.setVisibility(View.GONE);
                        cb_carLength.setChecked(false);
                        Toast.makeText(context, "最多只能选择3个车长", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    lengthCode.add(carLengthCode);
                    strLength.add(carLength);
                } else {
                    ivCheck.setVisibility(View.GONE);
                    // List.remove(Object) drops the first equal entry from each list, which keeps
                    // them aligned.
                    lengthCode.remove(carLengthCode);
                    strLength.remove(carLength);
                    // Redraws the rows so the check marks follow the smaller selection.
                    notifyDataSetChanged();
                }
                // Reports the selection after every change, so registerOnClickButton must be
                // called before any tick.
                getCarLenth();
            }
        };

    }


}
