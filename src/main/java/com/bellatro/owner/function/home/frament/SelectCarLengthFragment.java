/*
 * Shows the car-length grid from CarLengthAdapter under a header and relays each length the
 * adapter reports to an OnSelectCarLengthListener. The adapter calls back through IClickCListener
 * with its list of picked lengths plus the latest one, and the panel hides once that list holds
 * three or more. OK and Back both only hide the view and report nothing.
 */
package com.bellatro.owner.function.home.frament;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellatro.owner.R;
import com.bellatro.owner.function.home.adapter.CarLengthAdapter;
import com.bellatro.owner.widgets.view.MyGridView;

import java.util.List;

public class SelectCarLengthFragment extends Fragment implements View.OnClickListener, CarLengthAdapter.IClickCListener {

	private MyGridView carInfo;
	// 顶部
	private TextView btnBack;// 返回
	private TextView btnOk;// 完成
	private TextView tvCarInfo;// 车辆信息

	private CarLengthAdapter adapter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.public_goods_select_common, container,
				false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		initViews();
	}

	private void initViews() {
		// 顶部
		btnBack = (TextView) getView().findViewById(R.id.btnBack);
		btnBack.setOnClickListener(this);
		tvCarInfo = (TextView) getView().findViewById(R.id.tvCarInfo);
		btnOk = (TextView) getView().findViewById(R.id.btnOk);
		btnOk.setOnClickListener(this);

		carInfo = (MyGridView) getView().findViewById(R.id.carInfo);

		// The adapter is attached to the grid and then given this fragment as its click callback,
		// which routes picks into onClick below.
		adapter = new CarLengthAdapter(getActivity());

		carInfo.setAdapter(adapter);
		adapter.registerOnClickButton(this);
	}

	@Override
	public void onClick(View v) {

		int viewId = v.getId();
		switch (viewId) {
		case R.id.btnOk:// 确定
			setShow(false);
			break;
		case R.id.btnBack:// 返回
			setShow(false);
			break;
		}
	}

	private OnSelectCarLengthListener onSelectListener = null;

	@Override
	public void onClick(CarLengthAdapter context, List<String> strLength,
			String carlength, String carlengthCode) {
		tvCarInfo.setText(carlength);// 只显示一个车长
		
		if (onSelectListener != null) {
			onSelectListener.onSelect(SelectCarLengthFragment.this, carlength, carlengthCode);
		}
		//车长只有选择完3以后才允许返回
		if (strLength.size() >= 3) {
			setShow(false);
		}
	}

	public interface OnSelectCarLengthListener {
		void onSelect(SelectCarLengthFragment selectCarLengthFragment, String carLength, String carLengthCode);
	}
	
	public void setOnSelectCarLenthListener(OnSelectCarLengthListener onSelectListener) {
		this.onSelectListener = onSelectListener;
	}
	
	/**
	 * View.isShown is true only when this view and all its ancestors are visible and it is
	 * attached to a window.
	 */
	public boolean isShow() {
		return getView().isShown();
	}

	/**
	 * Changes only the root view's visibility; the fragment stays attached and the adapter keeps
	 * its picks.
	 */
	public void setShow(boolean is) {
		getView().setVisibility(is ? View.VISIBLE : View.GONE);
	}

	public void toggle() {
		setShow(!isShow());
	}
}
