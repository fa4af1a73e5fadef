/*
 * Shows the car-type grid from CarTypeAdapter and hands the picked type back to an
 * OnSelectCarTypeListener. The adapter calls onClick through ICarTypeClickCListener; each pick
 * updates the header text, notifies the listener, and hides the panel at once. OK and Back both
 * only hide the view and report nothing.
 */
package com.bellatro.owner.function.home.frament;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellatro.owner.R;
import com.bellatro.owner.function.home.adapter.CarTypeAdapter;
import com.bellatro.owner.widgets.view.MyGridView;

public class SelectCarTypeFragment extends Fragment implements View.OnClickListener,
		CarTypeAdapter.ICarTypeClickCListener {

	private MyGridView carInfo;
	// 顶部
	private TextView btnBack;// 返回
	private TextView btnOk;// 完成
	private TextView tvCarInfo;// 车辆信息

	private CarTypeAdapter adapter;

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

		// registerOnClick makes this fragment receive the adapter's item picks through onClick
		// below.
		adapter = new CarTypeAdapter(getActivity());
		carInfo.setAdapter(adapter);
		adapter.registerOnClick(this);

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

	private OnSelectCarTypeListener onSelectListener = null;

	@Override
	public void onClick(CarTypeAdapter context, String carType, String cartypeCode) {
		tvCarInfo.setText(carType);

		if (onSelectListener != null) {
			onSelectListener.onSelect(SelectCarTypeFragment.this, carType, cartypeCode);
		}

		setShow(false);
	}

	public interface OnSelectCarTypeListener {
		void onSelect(SelectCarTypeFragment selectCarTypeFragment, String carType, String carTypeCode);
	}
	
	public void setOnSelectCarTypeListener(OnSelectCarTypeListener onSelectListener) {
		this.onSelectListener = onSelectListener;
	}
	
	public boolean isShow() {
		return getView().isShown();
	}

	/**
	 * Changes only the root view's visibility; no selection state is reset.
	 */
	public void setShow(boolean is) {
		getView().setVisibility(is ? View.VISIBLE : View.GONE);
	}

	public void toggle() {
		setShow(!isShow());
	}
}
