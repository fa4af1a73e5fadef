/*
 * Shows car types from a "label;code" string-array resource as a single-choice list of radio
 * buttons. The adapter's index holds the one selected position. A row click stores its position
 * there, redraws so only that row is checked and marked, and passes the row's label and code to
 * the registered ICarTypeClickCListener.
 */
package com.bellatro.owner.function.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.bellatro.owner.R;

/**
 * 选择车型adapter
 */
public class CarTypeAdapter extends BaseAdapter {

    /**
     * -1 means no row is selected yet, since positions start at 0.
     */
    private int index = -1;
    private String[] _cartype;
    private Context context;

    private ICarTypeClickCListener listener;

    public CarTypeAdapter(Context context) {
        this.context = context;
        _cartype = context.getResources().getStringArray(R.array.car_type);
    }

    @Override
    public int getCount() {
        return _cartype.length;
    }

    @Override
    public Object getItem(int i) {
        return _cartype[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_select_car_type, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Recycled views keep their old check state, so it is reset before the row is rebound.
        holder.rb_cartype.setChecked(false);
        holder.pos = pos;
        String[] temp = _cartype[pos].split(";");
        holder.rb_cartype.setText(temp[0]);
        holder.carLength = temp[0];
        holder.cartypeCode = temp[1];


        // Only the row at index is checked and shows its mark, which gives a single choice across
        // the list.
        if (index == pos) {
            holder.rb_cartype.setChecked(true);
            holder.ivCheck.setVisibility(View.VISIBLE);
        } else {
            holder.rb_cartype.setChecked(false);
            holder.ivCheck.setVisibility(View.GONE);
        }
        return view;
    }

    public void registerOnClick(ICarTypeClickCListener listener) {
        this.listener = listener;
    }

    public interface ICarTypeClickCListener {
        void onClick(CarTypeAdapter adapter, String carType, String cartypeCode);
    }

    public class ViewHolder {

        public RadioButton rb_cartype;
        /**
         * Holds the label part of the entry, which the listener receives as carType.
         */
        private String carLength;
        public String cartypeCode;
        private int pos;
        private ImageView ivCheck;

        public ViewHolder(View view) {
            /*******************************************************************
             * 选车型调用的控件
             *******************************************************************/
            rb_cartype = (RadioButton) view.findViewById(R.id.rb_select);
            rb_cartype.setOnClickListener(onClickListener);
            rb_cartype.setChecked(false);
            ivCheck = (ImageView) view.findViewById(R.id.ivCheck);
        }

        /**
         * click listener of the item.
         */
        private View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Shows or hides the mark at once from the button's own state, before the redraw.
                ivCheck.setVisibility(rb_cartype.isChecked() ? View.VISIBLE : View.GONE);
                if (rb_cartype.isClickable()) {
                    // Stores the clicked row as the selection; notifyDataSetChanged then makes
                    // getView uncheck every other row.
                    index = pos;
                    notifyDataSetChanged();
                }

                // registerOnClick must be called before any click reaches this line.
                listener.onClick(CarTypeAdapter.this, carLength, cartypeCode);
            }
        };
    }
}
