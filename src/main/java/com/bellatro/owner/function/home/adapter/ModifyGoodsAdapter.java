/*
 * Shows a route as a list of places: the destination in row 0, then waypoints, each named from
 * parallel province, city and area id strings through ProvincesCascade. The button in row 0
 * appends an empty entry to all three lists, up to three rows. The button in any other row removes
 * that row's entry from all three. After each press the adapter rebinds and hands the three lists
 * to the registered listener. The lists must keep the same length, since getView and the removals
 * index all three by the same position.
 */
package com.bellatro.owner.function.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.utils.ProvincesCascade;

import java.util.List;

public class ModifyGoodsAdapter extends BaseAdapter {

    private Context context;
    /**
     * Parallel lists: index i of each holds the ids for row i. The adapter changes the caller's
     * lists in place.
     */
    private List<String> provinceListData;
    private List<String> cityListData;
    private List<String> areaListData;
    private ProvincesCascade pc;
    private IClickButtonListener listener;

    public ModifyGoodsAdapter(Context context, List<String> provinceListData
            , List<String> cityListData, List<String> areaListData) {
        this.context = context;
        this.provinceListData = provinceListData;
        this.cityListData = cityListData;
        this.areaListData = areaListData;
        pc = ProvincesCascade.newInstance(context);
    }

    @Override
    public int getCount() {
        return provinceListData.size();
    }

    @Override
    public Object getItem(int i) {
        return provinceListData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_end_palce, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.pos = position;
        if (provinceListData.size() > 0) {
            // Only a province id that parses to a positive number is resolved to a name; any other
            // value shows blank text.
            if (StringUtil.toLong(provinceListData.get(position)) > 0) {
                holder.tvEndPlace.setText(pc.getPositionNameById(StringUtil.toLong(provinceListData.get(position)), StringUtil
                                .toLong(cityListData.get(position)),
                        StringUtil.toLong(areaListData.get(position)), 3));
            } else {
                holder.tvEndPlace.setText("");
            }
        }

        // Row 0 gets the destination label and the add icon; every other row gets the waypoint
        // label and the delete icon.
        holder.tvEndHint.setText(position == 0 ? "目的地" : "途径地");
        holder.tvDelect.setImageResource(position == 0 ? R.drawable.end_place_add : R.drawable.home_delect_icon);

        return view;
    }

    public void registerOnClick(IClickButtonListener listener) {
        this.listener = listener;
    }

    public class ViewHolder {
        private TextView tvEndPlace;
        private TextView tvEndHint;
        private ImageView tvDelect;
        /**
         * Set again on every bind, so the click handler acts on the row this view shows now.
         */
        private int pos;

        public ViewHolder(View view) {
            tvEndPlace = (TextView) view.findViewById(R.id.end_place);
            tvEndHint = (TextView) view.findViewById(R.id.tvEndHint);
            tvDelect = (ImageView) view.findViewById(R.id.end_place_delect);
            tvDelect.setOnClickListener(onClickListener);
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In row 0 the icon means add. A third row is the limit: with three rows, size > 2
                // shows the toast instead. Example: two rows, a press adds a third; a further
                // press only toasts.
                if (pos == 0) {
                    if (provinceListData.size() > 2) {
                        Toast.makeText(context, "路线数达到最大值", Toast.LENGTH_SHORT).show();
                    } else {
                        provinceListData.add("");
                        cityListData.add("");
                        areaListData.add("");
                    }
                    notifyDataSetChanged();
                } else {
                    // remove(int) deletes by position, so later waypoints move up one row in all
                    // three lists at once.
                    provinceListData.remove(pos);
                    cityListData.remove(pos);
                    areaListData.remove(pos);
                    notifyDataSetChanged();
                }
                // Runs after both add and remove, and also when the cap stops an add, so the
                // listener must be registered before the first press.
                listener.onClick(ModifyGoodsAdapter.this, provinceListData, cityListData, areaListData);
            }
        };
    }

    public interface IClickButtonListener {
        void onClick(ModifyGoodsAdapter modifyGoodsAdapter, List<String> provinceListData
                , List<String> cityListData, List<String> areaListData);
    }
}
