/*
 * Lists vehicle options read from a string-array resource as radio-button rows and tracks one
 * selected row; the type passed to the constructor picks the array (1 or 2). Each entry is split
 * on ';' into a display label and a code, and the view holder keeps both. On click, a holder
 * stores its row as the selection, redraws every row and passes its label and code to the
 * registered listener.
 */
package com.bellatro.owner.function.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.bellatro.owner.R;

public class CarInfoAdapter extends BaseAdapter {
    private Context context;
    private String[] _cartype;
    private ICarTypeClickCListener listener;

    /**
     * Position of the selected row; -1 means none, so no row starts checked.
     */
    private int index = -1;

    private int type = 0;
    public CarInfoAdapter(Context context, int type) {
        this.type=type;
        this.context = context;
        // Only types 1 and 2 assign _cartype, which getCount, getItem and getView all read.
        switch (type) {
            case 1:
                _cartype = context.getResources().getStringArray(R.array.car_type);
                break;

            case 2:
                _cartype = context.getResources().getStringArray(R.array.car_length);
                break;
        }

    }

    @Override
    public int getCount() {
        return _cartype.length;
    }

    @Override
    public Object getItem(int position) {
        return _cartype[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        // The holder lives in the recycled row's tag, so findViewById and listener setup run once
        // per inflated row.
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_select_car_type, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        else {
            holder = (ViewHolder) view.getTag();
        }

        holder.rb_cartype.setChecked(false);
        holder.pos = pos;
        // Entries are expected as "label;code", so temp[1] needs at least one ';'. For type 2,
        // every row but the first gets the metre suffix 米, e.g. "4.2" shows as "4.2米".
        String[] temp = _cartype[pos].split(";");

        if(type==2) {
            if(pos==0)
            {
                holder.rb_cartype.setText(temp[0]);
            }
            else {
                holder.rb_cartype.setText(temp[0].concat("米"));
            }
        }else{
            holder.rb_cartype.setText(temp[0]);
        }
        holder.carLength = temp[0];
        holder.cartypeCode = temp[1];


        // Checked state and tick icon are set for every bound row, since a recycled row may still
        // show an earlier selection.
        if (index == pos) {
            holder.rb_cartype.setChecked(true);
            holder.ivCheck.setVisibility(View.VISIBLE);
        }
        else {
            holder.rb_cartype.setChecked(false);
            holder.ivCheck.setVisibility(View.GONE);
        }
        return view;
    }

    public void registerOnClick(ICarTypeClickCListener listener) {
        this.listener = listener;
    }
    public interface ICarTypeClickCListener {
        public void onClick(CarInfoAdapter adapter, String carLength,String cartypeCode);
    }

    public class ViewHolder {
        public ViewHolder(View view) {
            rb_cartype = (RadioButton) view.findViewById(R.id.rb_select);
            rb_cartype.setOnClickListener(onClickListener);
            rb_cartype.setChecked(false);

            ivCheck = (ImageView) view.findViewById(R.id.ivCheck);
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tick follows the button's state at click time; the redraw below then resets
                // every row from index.
                ivCheck.setVisibility(rb_cartype.isChecked() ? View.VISIBLE : View.GONE);
                if (rb_cartype.isClickable()) {
                    index = pos;
                    notifyDataSetChanged();
                }
                // Runs on every click, so a listener has to be registered with registerOnClick
                // before rows can be tapped.
                listener.onClick(CarInfoAdapter.this, carLength,cartypeCode);
            }
        };

        public RadioButton rb_cartype;
        /**
         * Row bound to this holder, rewritten in each getView call so a click on a recycled row
         * selects the right index.
         */
        private int pos;
        private ImageView ivCheck;
        public String cartypeCode;

        private String carLength;
    }
}
