/*
 * Lists the places of an order route, one row per entry, where the three lists hold province, city
 * and area ids as strings at matching positions. getView converts each triple to numbers and asks
 * ProvincesCascade for a place name at depth 3; a row whose province id converts to 0 or less
 * shows blank text. The last row gets an end-point icon and every other row a middle icon. The row
 * count follows the province list alone, so the city and area lists must be at least as long.
 */
package com.bellatro.owner.function.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.utils.ProvincesCascade;

import java.util.List;

public class AddressAdapter extends BaseAdapter {

	private List<String> provinceListData;
	private List<String> cityListData;
	private List<String> areaListData;
	private Context context;
	private ProvincesCascade pc;

	/**
	 * 默认是卸货地使用
	 */
	public AddressAdapter(Context context, List<String> provinceListData,
			List<String> cityListData, List<String> areaListData) {
		this.context = context;
		this.provinceListData = provinceListData;
		this.cityListData = cityListData;
		this.areaListData = areaListData;
		// One cascade lookup is created per adapter and reused for every row.
		pc = ProvincesCascade.newInstance(context);
	}

	@Override
	public int getCount() {
		return provinceListData.size();
	}

	@Override
	public Object getItem(int position) {
		return provinceListData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		ViewHolder holder = null;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.order_item_end_palce, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		holder.pos = position;
		if (provinceListData.size() > 0) {

			// The province id alone decides whether to look up a name; the city and area ids are
			// passed through as they are.
			if (StringUtil.toLong(provinceListData.get(position)) > 0) {
				holder.tvEndPlace
						.setText(pc.getPositionNameById(StringUtil
								.toLong(provinceListData.get(position)), StringUtil
								.toLong(cityListData.get(position)), StringUtil
								.toLong(areaListData.get(position)),
								3));
			} else {
				holder.tvEndPlace.setText("");
			}
			// With three rows, positions 0 and 1 get the centre image and position 2 gets the end
			// image.
			holder.ivEndHint
					.setImageResource(position == provinceListData.size() - 1 ? R.drawable.add_order_end_img
							: R.drawable.add_order_centre_img);
		}
		return view;
	}

	public class ViewHolder {
		private TextView tvEndPlace;
		private ImageView ivEndHint;
		private int pos;

		public ViewHolder(View view) {
			tvEndPlace = (TextView) view.findViewById(R.id.end_place);
			ivEndHint = (ImageView) view.findViewById(R.id.ivEndHint);
		}
	}
}
