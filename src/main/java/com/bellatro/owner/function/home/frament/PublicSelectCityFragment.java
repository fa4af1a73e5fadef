/*
 * Lets the user drill down from province to city to county inside one grid. Three checkbox tabs
 * each load one level of the shared ProvincesCascade data into their own SelcetCityAdapter.
 * Checking a tab swaps the grid's adapter and the tab drawables. An item click records the chosen
 * name and code, clears the lower levels, and checks the next tab in code so that tab's listener
 * loads the next level. Item clicks report the selection to OnSelectListener with the final flag
 * false, and OK reports it with true after validation; init, run from onActivityCreated, wires
 * every widget these paths use.
 */
package com.bellatro.owner.function.home.frament;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.function.home.adapter.SelcetCityAdapter;
import com.bellatro.owner.utils.ProvincesCascade;
import com.bellatro.owner.widgets.view.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;

public class PublicSelectCityFragment extends Fragment implements View.OnClickListener {
	/**
	 * Static, so it is shared by every instance of this fragment; init replaces it each time a
	 * view is set up.
	 */
	private static ProvincesCascade pc = null;
	private CheckBox provinceBut = null;
	private CheckBox cityBut = null;
	private CheckBox countyBut = null;
	private MyGridView gridView = null;
	private SelcetCityAdapter provinceAdapter = null;
	private SelcetCityAdapter cityAdapter = null;
	public SelcetCityAdapter countyAdapter = null;
	private TextView btnBack;// 返回
	private TextView tvCity;// 头部文字
	public  TextView btnOk;// 完成
	/**
	 * Position of the last clicked item within whichever level it came from; the OK confirmation
	 * sends it as the position.
	 */
	private int pos;

	/**
	 * Current selection, public so the host can read it; choosing a higher level resets the lower
	 * levels to empty strings, not null.
	 */
	public String provinceName = null;
	public String provinceCode = null;
	public String cityName = null;
	public String cityCode = null;
	public String countyName = null;
	public String countyCode = null;
	public String city = "";

	/**
	 * One tab is open at a time: checking one unchecks the others, and if one of those was open
	 * this listener fires for it with isChecked false, collapsing the grid before setVisibility
	 * reopens it.
	 */
	private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			int buttonId = buttonView.getId();
			switch (buttonId) {
				case R.id.Province_But:
					if (isChecked) {
						cityBut.setChecked(false);
						countyBut.setChecked(false);
						provinceAdapter.setContent(pc.getProvince(), 0);
						gridView.setAdapter(provinceAdapter);
						setVisibility();
					} else
						setGone();
					break;
				case R.id.City_But:
					// The city tab opens only when the province tab shows a name; otherwise it is
					// forced back off. Item clicks write that text before checking this tab, which
					// is what lets the guard pass.
					if (provinceBut.getText().equals("")) {
						buttonView.setChecked(false);
						Toast.makeText(getActivity(), "请先选择省", Toast.LENGTH_SHORT).show();
					} else {
						if (isChecked) {
							provinceBut.setChecked(false);
							countyBut.setChecked(false);
							// Only the name is kept on the tab, so the province index is found
							// again by looking that name up.
							int index = getCityIndex(provinceBut.getText().toString());
							cityAdapter.setContent(pc.getCity().get(index), index);
							gridView.setAdapter(cityAdapter);
							setVisibility();
						} else
							setGone();
					}
					break;
				case R.id.County_But:
					if (cityBut.getText().equals("")) {
						buttonView.setChecked(false);
						Toast.makeText(getActivity(), "请先选择市", Toast.LENGTH_SHORT).show();
					} else {
						if (isChecked) {
							provinceBut.setChecked(false);
							cityBut.setChecked(false);
							// h[0] is the province index and h[1] the city index within it; each
							// city map holds its counties as a list under the "area" key.
							int[] h = getCountyIndex(provinceBut.getText().toString(), cityBut.getText().toString());
							HashMap<String, Object> map = pc.getCity().get(h[0]).get(h[1]);
							countyAdapter.setContent((ArrayList<HashMap<String, Object>>) map.get("area"), h[1]);
							gridView.setAdapter(countyAdapter);
							setVisibility();
						} else
							setGone();
					}
					break;
			}
		}
	};
	/**
	 * 城市选项点击监听
	 */
	private SelcetCityAdapter.OnItemClickListener onItemClickListener = new SelcetCityAdapter.OnItemClickListener() {
		@Override
		public void onItemClick(BaseAdapter adapter, View view, int position, int parentPosition, String name, String code) {
			// Which adapter raised the click decides the level, since each adapter instance serves
			// exactly one level.
			if (adapter.equals(provinceAdapter)) {
				provinceBut.setText(name);
				tvCity.setText(name);
				// Unchecking this tab collapses the grid; checking cityBut then opens the city
				// level, and the lines below load it again with the clicked position as parent
				// index.
				provinceBut.setChecked(false);
				cityBut.setChecked(true);
				cityAdapter.setContent(pc.getCity().get(position), position);
				pos = position;
				gridView.setAdapter(cityAdapter);
				// Lower-level tab texts and fields are cleared so a stale city or county is never
				// reported with a new province.
				cityBut.setText(null);
				countyBut.setText(null);
				provinceName = name;
				provinceCode = code;
				cityName = "";
				cityCode = "";
				countyName = "";
				countyCode = "";
				tvCity.setText(provinceName);
			} else if (adapter.equals(cityAdapter)) {
				cityBut.setText(name);
				cityBut.setChecked(false);
				countyBut.setChecked(true);
				// parentPosition is the province index the city adapter was given in setContent,
				// so this selects the clicked city's map and its county list.
				HashMap<String, Object> map = pc.getCity().get(parentPosition).get(position);
				countyAdapter.setContent((ArrayList<HashMap<String, Object>>) map.get("area"), position);
				pos = position;
				gridView.setAdapter(countyAdapter);
				countyBut.setText(null);
				cityName = name;
				cityCode = code;
				countyName = "";
				countyCode = "";
				tvCity.setText(provinceName + name);
				// 选了“不限”或该市没有区县时直接收起
				if (cityName.contains("不限") || countyAdapter.getCount() == 0) {
					// setShow(false) checks provinceBut again, bringing the province grid back;
					// clearing the tab texts afterwards makes the city and county tabs refuse to
					// open until a province is picked again, while the fields keep the choice for
					// the listener call below.
					setShow(false);
					provinceBut.setText("");
					cityBut.setText("");
				}
			} else if (adapter.equals(countyAdapter)) {
				// A county pick completes the selection: all tab texts are cleared and the panel
				// hidden, while the name and code fields keep the full choice.
				countyBut.setText(name);
				countyBut.setChecked(false);
				setGone();
				pos = position;
				countyName = name;
				countyCode = code;
				provinceBut.setText("");
				cityBut.setText("");
				countyBut.setText("");
				setShow(false);
			}

			// Runs for every level, with false to mark an intermediate pick rather than a
			// confirmation.
			if (onSelectListener != null) {
				onSelectListener.onSelect(PublicSelectCityFragment.this, provinceName, provinceCode, cityName, cityCode,
						countyName, countyCode, position, false);
			}
		}
	};
	// 对外
	private OnSelectListener onSelectListener = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.public_select_city_fragment, container, false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		init();
	}

	/**
	 * 初始化
	 */
	private void init() {
		// The cascade data must be loaded here, before the province grid is filled at the end of
		// init.
		pc = ProvincesCascade.newInstance(getActivity());
		provinceBut = (CheckBox) getView().findViewById(R.id.Province_But);
		provinceBut.setOnCheckedChangeListener(onCheckedChangeListener);

		cityBut = (CheckBox) getView().findViewById(R.id.City_But);
		cityBut.setOnCheckedChangeListener(onCheckedChangeListener);

		countyBut = (CheckBox) getView().findViewById(R.id.County_But);
		countyBut.setOnCheckedChangeListener(onCheckedChangeListener);

		// 顶部
		btnBack = (TextView) getView().findViewById(R.id.btnBack);
		tvCity = (TextView) getView().findViewById(R.id.tvCity);
		btnOk = (TextView) getView().findViewById(R.id.btnOk);
		provinceAdapter = new SelcetCityAdapter(getActivity());
		provinceAdapter.setOnItemClickListener(onItemClickListener);
		cityAdapter = new SelcetCityAdapter(getActivity());
		cityAdapter.setOnItemClickListener(onItemClickListener);
		countyAdapter = new SelcetCityAdapter(getActivity());
		countyAdapter.setOnItemClickListener(onItemClickListener);

		btnBack.setOnClickListener(this);
		btnOk.setOnClickListener(this);

		gridView = (MyGridView) getView().findViewById(R.id.City_Content_View);
		gridView.setVisibility(View.VISIBLE);
		// Opens on the province list, with 0 as the parent index since provinces have no parent.
		provinceAdapter.setContent(pc.getProvince(), 0);
		gridView.setAdapter(provinceAdapter);
	}

	/**
	 * setBackgroundResource replaces the padding with the drawable's own, so the padding is read
	 * first and restored afterwards.
	 */
	private void setBackground(CompoundButton cb, int resid) {

		int paddingBottom = cb.getPaddingBottom();
		int paddingTop = cb.getPaddingTop();
		int paddingRight = cb.getPaddingRight();
		int paddingLeft = cb.getPaddingLeft();

		cb.setBackgroundResource(resid);
		cb.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
	}

	/**
	 * Shows the grid and switches all three tabs to their expanded drawables; every tab that opens
	 * calls this.
	 */
	private void setVisibility() {
		gridView.setVisibility(View.VISIBLE);

		setBackground(provinceBut, R.drawable.province_but_bg);// 设置背景
		setBackground(cityBut, R.drawable.city_but_bg);// 设置背景
		setBackground(countyBut, R.drawable.city_but_bg);// 设置背景

	}

	private void setGone() {
		gridView.setVisibility(View.GONE);

		setBackground(provinceBut, R.drawable.select_left_check);// 设置背景
		setBackground(cityBut, R.drawable.select_centre_check);// 设置背景
		setBackground(countyBut, R.drawable.select_centre_check);// 设置背景
	}

	/**
	 * Linear search of the province list by each map's "name" entry; returns -1 when no name
	 * matches.
	 */
	private int getCityIndex(String name) {
		int ret = -1;
		ArrayList<HashMap<String, Object>> pList = pc.getProvince();
		int size = pList.size();
		for (int i = 0; i < size; i++) {
			String pName = (String) pList.get(i).get("name");
			if (pName.equals(name)) {
				ret = i;
				break;
			}
		}
		return ret;
	}

	/**
	 * Returns {province index, city index}; if no city in that province has the name, ret[1] keeps
	 * its default 0.
	 */
	private int[] getCountyIndex(String pname, String cname) {
		int[] ret = new int[2];
		ret[0] = getCityIndex(pname);

		ArrayList<HashMap<String, Object>> citysList = pc.getCity().get(ret[0]);
		int size = citysList.size();
		for (int i = 0; i < size; i++) {
			String cName = (String) citysList.get(i).get("name");
			if (cName.equals(cname)) {
				ret[1] = i;
				break;
			}
		}
		return ret;
	}

	/*************** 对外 start **************/
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		switch (viewId) {
			// For the four provinces named in the check, a province alone confirms. Any other
			// province needs a city, or a toast is shown and nothing is reported. On success the
			// listener gets true and the panel hides, reopening the province tab.
			case R.id.btnOk:// 确定
				// 特殊处理，若国家不是4个直辖市时，这里应科学处理
				if (!StringUtil.isEmpty(provinceName) && (provinceName.equals("北京") || provinceName.equals("天津")
						|| provinceName.equals("重庆") || provinceName.equals("上海"))) {
					if (onSelectListener != null) {
						onSelectListener.onSelect(PublicSelectCityFragment.this, provinceName, provinceCode, cityName,
								cityCode, countyName, countyCode, pos, true);
					}
					setShow(false);
					break;
				} else if (StringUtil.isEmpty(cityName)) {
					Toast.makeText(getActivity(), "请选择到市", Toast.LENGTH_SHORT).show();
					break;
				}

				if (onSelectListener != null) {
					onSelectListener.onSelect(PublicSelectCityFragment.this, provinceName, provinceCode, cityName, cityCode,
							countyName, countyCode, pos, true);
				}
				setShow(false);
				break;
			case R.id.btnBack:// 返回
				// Steps one level up by checking the parent tab; with the province tab open it
				// does nothing.
				if (cityBut.isChecked()) {
					provinceBut.setChecked(true);
				} else if (countyBut.isChecked()) {
					cityBut.setChecked(true);
				}
				break;
		}
	}

	public void setOnSelectListener(OnSelectListener onSelectListener) {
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
	 * Hiding resets the tabs so the province tab is open next time; the null checks let it run
	 * before init has found the buttons.
	 */
	public void setShow(boolean is) {
		getView().setVisibility(is ? View.VISIBLE : View.GONE);
		if (!is && provinceBut != null && cityBut != null && countyBut != null) {
			provinceBut.setChecked(true);
			cityBut.setChecked(false);
			countyBut.setChecked(false);
		}
	}

	public void toggle() {
		setShow(!isShow());
	}

	/*************** 对外 end **************/
	/**
	 * 城市选择监听
	 * 
	 */
	public interface OnSelectListener {
		/**
		 * flage is false for item clicks and true when OK confirms; position is the item's index
		 * within its own level, or the last such index on confirmation.
		 */
		void onSelect(PublicSelectCityFragment publicSelectCityFragment, String provinceName, String provinceCode, String cityName,
					  String cityCode, String countyName, String countyCode, int position, boolean flage);
	}
}
