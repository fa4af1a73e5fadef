/*
 * A grid-style adapter of city cells, each backed by a map with "name" and "code" entries.
 * setContent pads the rows to a multiple of three with blank entries, and getView binds each name
 * into a recycled ViewHolder, hiding the blank cells. A selection is reported when a non-blank
 * cell gains focus: the holder's focus listener calls the adapter's OnItemClickListener with the
 * cell's position, name and code, plus the parentPosition given to setContent.
 */
package com.bellatro.owner.function.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SelcetCityAdapter extends BaseAdapter {
    private Context context = null;
    private ArrayList<HashMap<String, Object>> list = null;
    private OnItemClickListener onItemClickListener = null;
    private int parentPosition = 0;

    public SelcetCityAdapter(Context context) {
        // The application context is used for inflation, so the adapter holds no reference to the
        // calling Activity.
        this.context = context.getApplicationContext();
        this.list = new ArrayList<HashMap<String, Object>>();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The caller's list is padded in place. Example: 7 entries gives 7 % 3 = 1, so count becomes 2
     * and two blanks are added, making 9. A single blank map instance is added for every padding
     * slot.
     */
    public void setContent(ArrayList<HashMap<String, Object>> list, int parentPosition) {
        this.list = list;
        this.parentPosition = parentPosition;
        // Pad the list with empty entries so it fills complete rows of three
        int count = list.size() % 3;
        if (count != 0) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("name", "");
            map.put("code", "");
            count = (3 - count);
            for (int i = 0; i < count; i++) {
                this.list.add(map);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list can be null only after refresh(null); this guard then reports zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        SelcetCityAdapter.ViewHolder holder = null;
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.item_select_city, null);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (SelcetCityAdapter.ViewHolder) contentView.getTag();
        }
        // A recycled holder still carries the previous row's values, so these fields are
        // reassigned on every bind. The focus listener reads them when it reports a selection.
        holder.adapter = this;
        holder.parentPosition = parentPosition;
        holder.position = position;
        // Every map must have non-null "name" and "code" values, or toString throws. The padding
        // entries supply empty strings.
        holder.code = list.get(position).get("code").toString();
        holder.text.setText(list.get(position).get("name").toString());
        // Blank padding cells are hidden so that only real cities show.
        holder.text.setVisibility(StringUtil.isEmpty(holder.text.getText().toString()) ? View.GONE : View.VISIBLE);
        return contentView;
    }

    /**
     * Unlike setContent, this replaces the list without padding and keeps the previous
     * parentPosition.
     */
    public void refresh(ArrayList<HashMap<String, Object>> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The holder is an inner class, so its listener reads the adapter's current
     * onItemClickListener at focus time.
     */
    public class ViewHolder {
        private SelcetCityAdapter adapter = null;
        private TextView text = null;
        private String code = null;
        private int position = 0;
        private int parentPosition = 0;

        private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A report needs a listener, focus gained, and non-empty text. In every other case
                // focus is cleared, so a blank cell does not keep focus.
                if (onItemClickListener != null && hasFocus && !text.getText().equals("")) {
                    onItemClickListener.onItemClick(adapter, text, position, parentPosition, text.getText().toString(), code);
                } else {
                    text.clearFocus();
                }
            }
        };

        public ViewHolder(View contentView) {
            text = (TextView) contentView.findViewById(R.id.ProvinceItem_Text);
            text.setOnFocusChangeListener(onFocusChangeListener);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(BaseAdapter adapter, View view, int position, int parentPosition, String name, String code);
    }

}
