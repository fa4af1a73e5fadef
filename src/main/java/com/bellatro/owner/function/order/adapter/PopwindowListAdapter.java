/*
 * Supplies the labels and icons for the order detail's popup menu, choosing the entries once in
 * the constructor from the order status and insurance. An order with status below 20 gets three
 * entries; status 20 or above adds a driver entry, and a fifth policy entry appears only when
 * insuranceType is 2 and insuranceId is positive. list and listImg are built with the same length
 * and order, and getView reads both at the same position. OrderDetailsActivity's item handler maps
 * click positions to actions by this same order.
 */
package com.bellatro.owner.function.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellatro.owner.R;

/**
 * 订单自定义右上角弹出框
 * 
 */
public class PopwindowListAdapter extends BaseAdapter {

	private Context context = null;
	/**
	 * Menu labels; each index lines up with the icon at the same index in listImg.
	 */
	private String[] list = null;

	private int listImg[] = null;
	private int orderStatusId;
	private int insuranceType;
	private int insuranceId;

	public PopwindowListAdapter(Context context, int orderStatusId,
			int insuranceType, int insuranceId) {
		this.context = context;
		this.orderStatusId = orderStatusId;
		this.insuranceType = insuranceType;
		this.insuranceId = insuranceId;
		// For example, status 20 with type 2 and id 7 gives five entries, status 20 with type 1
		// gives four, and status 10 gives three whatever the insurance.
		if (orderStatusId >= 20) {
			//保险类型为2且有保单时才显示“查看保单”
			if (insuranceType == 2 && insuranceId > 0) {
				list = new String[] { "查看交易协议", "查看报价列表", "查看经纪人资料",
						"查看司机资料", "查看保单" };
				listImg = new int[] { R.drawable.order_xieyi,
						R.drawable.order_lookquation_list,
						R.drawable.order_look_agent,
						R.drawable.order_look_driver, R.drawable.order_look_insure };
			} else {
				list = new String[] { "查看交易协议", "查看报价列表", "查看经纪人资料",
						"查看司机资料" };
				listImg = new int[] { R.drawable.order_xieyi,
						R.drawable.order_lookquation_list,
						R.drawable.order_look_agent,
						R.drawable.order_look_driver };
			}
		} else {
			list = new String[] { "查看交易协议", "查看报价列表", "查看经纪人资料" };
			listImg = new int[] { R.drawable.order_xieyi,
					R.drawable.order_lookquation_list, R.drawable.order_look_agent };
		}
	}

	public int getCount() {
		return list.length;
	}

	/**
	 * fleetIndex is the row position and returns that row's label.
	 */
	public Object getItem(int fleetIndex) {
		return list[fleetIndex];
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Reuses a recycled row through its tagged holder and inflates a new one only when none is
	 * passed in.
	 */
	public View getView(int position, View convert, ViewGroup viewGroup) {
		ViewHolder viewHolder = null;
		if (convert == null) {
			convert = LayoutInflater.from(context).inflate(
					R.layout.popwindow_list_item, null);
			viewHolder = new ViewHolder(convert);
			convert.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convert.getTag();
		}
		viewHolder.tv_content.setText(list[position]);
		viewHolder.ivImg.setImageResource(listImg[position]);
		return convert;
	}

	public class ViewHolder {
		private ImageView ivImg;
		private TextView tv_content;

		public ViewHolder(View convert) {
			ivImg = (ImageView) convert.findViewById(R.id.ivImg);
			tv_content = (TextView) convert.findViewById(R.id.tv_content);
		}
	}
}
