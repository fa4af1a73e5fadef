/*
 * Drives a three-level province, city and county picker inside a given content view. Three
 * CheckBox tabs choose which level a grid shows, and a tap in the grid moves on to the next level.
 * flag 1 reads regions from ProvincesCascadeCountry, and any other value reads them from
 * ProvincesCascade. Picked names and codes go into public fields and reach an OnSelectListener
 * after every tap with isOk false, and again from the OK button with isOk true. Checking a tab
 * fires onCheckedChangeListener, so many steps here set a tab's checked state and let that
 * listener reload the grid.
 */
package com.bellatro.owner.function.common.fragment;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.function.home.adapter.SelcetCityAdapter;
import com.bellatro.owner.utils.ProvincesCascade;
import com.bellatro.owner.utils.ProvincesCascadeCountry;
import com.bellatro.owner.widgets.view.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectCityActivity implements View.OnClickListener {
	private Context context;
	private View contentView = null;
	/**
	 * Static, so all instances share the region data; each constructor reloads only the one its
	 * flag selects.
	 */
	private static ProvincesCascade pc = null;
	private static ProvincesCascadeCountry pcCountry = null;

	private CheckBox provinceBut = null;
	private CheckBox cityBut = null;
	private CheckBox countyBut = null;

	private MyGridView gridView = null;

	private SelcetCityAdapter provinceAdapter = null;
	private SelcetCityAdapter cityAdapter = null;
	public SelcetCityAdapter countyAdapter = null;
	private TextView btnBack;
	private TextView btnOk;
	private TextView tvCity;
	public String provinceName = null;
	public String provinceCode = null;
	public String cityName = null;
	public String cityCode = null;
	public String countyName = null;
	public String countyCode = null;
	private int flag;
	/**
	 * Index of the last tapped row: the province index after a province tap, the city index after
	 * a city tap.
	 */
	public int pos = 0;
	public String city = "";

	private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			int id = buttonView.getId();
			int indexid = 0;
			switch (id) {
			// Tabs act as a radio group: checking one unchecks the other two, whose own callbacks
			// hide the grid, so setVisibility has to run last to show it again. Unchecking a tab
			// hides the grid.
			case R.id.Province_But:
				if (isChecked) {
					cityBut.setChecked(false);
					countyBut.setChecked(false);
					provinceAdapter.setContent((flag == 1 ? pcCountry
							.getProvince() : pc.getProvince()), indexid);
					gridView.setAdapter(provinceAdapter);
					setVisibility();
				} else {
					setGone();
				}
				break;
			case R.id.City_But:
				// A lower tab opens only when the level above has a name on its button; otherwise
				// the check is undone and a toast asks the user to pick a province (or city)
				// first.
				if (!provinceBut.getText().equals("")) {
					if (isChecked) {
						provinceBut.setChecked(false);
						countyBut.setChecked(false);
						// getCityIndex returns the province's position, which indexes getCity()'s
						// per-province city lists.
						indexid = getCityIndex(provinceBut.getText()
								.toString());
						cityAdapter.setContent(
								(flag == 1 ? pcCountry.getCity().get(indexid)
										: pc.getCity().get(indexid)), indexid);
						gridView.setAdapter(cityAdapter);
						setVisibility();
					} else {
						setGone();
					}
				} else {
					buttonView.setChecked(false);
					Toast.makeText(context, "请先选择省",
							Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.County_But:
				if (!cityBut.getText().equals("")) {
					if (isChecked) {
						provinceBut.setChecked(false);
						cityBut.setChecked(false);
						int cityIndex[] = getCountyIndex(provinceBut.getText()
								.toString(), cityBut.getText().toString());
						indexid = cityIndex[1];
						// Data is nested: getCity().get(p).get(c) is one city's map, and its
						// "area" entry holds that city's counties.
						HashMap<String, Object> city = (flag == 1 ? (HashMap<String, Object>) pcCountry
								.getCity().get(cityIndex[0]).get(cityIndex[1])
								: (HashMap<String, Object>) pc.getCity()
										.get(cityIndex[0]).get(cityIndex[1]));
						ArrayList<HashMap<String, Object>> countys = (ArrayList<HashMap<String, Object>>) city
								.get("area");
						countyAdapter.setContent(countys, indexid);
						gridView.setAdapter(countyAdapter);
						setVisibility();
					} else {
						setGone();
					}
				} else {
					buttonView.setChecked(false);
					Toast.makeText(context, "请先选择市",
							Toast.LENGTH_SHORT).show();
				}
				break;
			}

		}
	};

	public SelectCityActivity(Context context, View contentView, int flag) {
		this.context = context;
		this.contentView = contentView;
		this.flag = flag;
		init();
	}

	/**
	 * Loads only the cascade for this flag, and the grid starts on the province list.
	 */
	private void init() {
		if (flag == 1) {
			pcCountry = ProvincesCascadeCountry.newInstance(context);
		} else {
			pc = ProvincesCascade.newInstance(context);
		}
		provinceBut = (CheckBox) contentView.findViewById(R.id.Province_But);
		provinceBut.setOnCheckedChangeListener(onCheckedChangeListener);
		cityBut = (CheckBox) contentView.findViewById(R.id.City_But);
		cityBut.setOnCheckedChangeListener(onCheckedChangeListener);
		countyBut = (CheckBox) contentView.findViewById(R.id.County_But);
		countyBut.setOnCheckedChangeListener(onCheckedChangeListener);

		btnBack = (TextView) contentView.findViewById(R.id.btnBack);
		tvCity = (TextView) contentView.findViewById(R.id.tvCity);
		btnOk = (TextView) contentView.findViewById(R.id.btnOk);
		btnOk.setOnClickListener(this);
		btnBack.setOnClickListener(this);
		provinceAdapter = new SelcetCityAdapter(context);
		provinceAdapter.setOnItemClickListener(onItemClickListener);
		cityAdapter = new SelcetCityAdapter(context);
		cityAdapter.setOnItemClickListener(onItemClickListener);
		countyAdapter = new SelcetCityAdapter(context);
		countyAdapter.setOnItemClickListener(onItemClickListener);

		gridView = (MyGridView) contentView.findViewById(R.id.City_Content_View);
		gridView.setVisibility(View.VISIBLE);
		provinceAdapter.setContent((flag == 1 ? pcCountry.getProvince() : pc
				.getProvince()), 0);
		gridView.setAdapter(provinceAdapter);
	}

	/**
	 * setBackgroundResource can replace the padding with the drawable's own, so the padding is
	 * read first and put back afterwards.
	 */
	private void setBackground(CompoundButton button, int resid) {
		int paddingBottom = button.getPaddingBottom();
		int paddingTop = button.getPaddingTop();
		int paddingRight = button.getPaddingRight();
		int paddingLeft = button.getPaddingLeft();
		button.setBackgroundResource(resid);
		button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
	}

	/**
	 * setVisibility and setGone switch the grid and all three tab backgrounds between the open and
	 * closed looks.
	 */
	private void setVisibility() {
		gridView.setVisibility(View.VISIBLE);
		setBackground(provinceBut, R.drawable.province_but_bg);
		setBackground(cityBut, R.drawable.city_but_bg);
		setBackground(countyBut, R.drawable.city_but_bg);
	}

	private void setGone() {
		gridView.setVisibility(View.GONE);
		setBackground(provinceBut, R.drawable.select_left_check);
		setBackground(cityBut, R.drawable.select_centre_check);
		setBackground(countyBut, R.drawable.select_centre_check);
	}

	/**
	 * Returns the position in the province list of the first entry whose "name" equals name, or -1
	 * if none does.
	 */
	private int getCityIndex(String name) {
		int cuindex = -1;
		ArrayList<HashMap<String, Object>> pro = (flag == 1 ? pcCountry
				.getProvince() : pc.getProvince());
		for (int i = 0; i < pro.size(); i++) {
			if (pro.get(i).get("name").equals(name)) {
				cuindex = i;
				break;
			}
		}
		return cuindex;
	}

	/**
	 * Returns {province index, city index}; the city index stays 0 when no city name matches.
	 */
	private int[] getCountyIndex(String proname, String cityname) {
		int[] index = new int[2];
		int pos = 0;
		int pui = getCityIndex(proname);
		ArrayList<HashMap<String, Object>> cis = (flag == 1 ? pcCountry
				.getCity().get(pui) : pc.getCity().get(pui));
		for (int i = 0; i < cis.size(); i++) {
			if (cis.get(i).get("name").equals(cityname)) {
				pos = i;
				break;
			}
		}
		index[0] = pui;
		index[1] = pos;
		return index;
	}

	@Override
	public void onClick(View v) {
		// OK reports the current picks with isOk true only when tvCity shows a name, and then
		// always closes. Back steps up one level by checking the tab above, which reloads that
		// list.
		switch (v.getId()) {
		case R.id.btnOk:
			if ((!StringUtil.isEmpty(tvCity.getText().toString().trim()))) {
				if(onSelectListener!=null)
					onSelectListener.onSelect(this, provinceName, provinceCode, cityName,
							cityCode, countyName, countyCode,pos,true);
			}
			setShow(false);//这里关闭对话框
			break;
		case R.id.btnBack:
			if (cityBut.isChecked()) {
				provinceBut.setChecked(true);
			} else if (countyBut.isChecked()) {
				cityBut.setChecked(true);
			}
			break;

		}
	}

	private SelcetCityAdapter.OnItemClickListener onItemClickListener = new SelcetCityAdapter.OnItemClickListener() {

		@Override
		public void onItemClick(BaseAdapter adapter, View convertView,
								int index, int pos, String name, String code) {
			if (adapter.equals(provinceAdapter)) {
				// The province name has to be on its button before the city tab is checked, since
				// the City_But branch rejects an empty province.
				provinceBut.setText(name);
				provinceBut.setChecked(false);
				cityBut.setChecked(true);
				ArrayList<HashMap<String, Object>> citys = (flag == 1 ? pcCountry
						.getCity().get(index) : pc.getCity().get(index));
				cityAdapter.setContent(citys, index);

				SelectCityActivity.this.pos = index;
				gridView.setAdapter(cityAdapter);
				cityBut.setText(null);
				countyBut.setText(null);
				provinceName = name;
				provinceCode = code;
				// A new province clears the lower levels, so the city and county of an earlier
				// pick are never reported with it.
				cityName="";
				cityCode="";
				countyName="";
				countyCode="";

				tvCity.setText(name);
			} else if (adapter.equals(cityAdapter)) {
				cityBut.setText(name);
				cityBut.setChecked(false);
				countyBut.setChecked(true);
				// Here pos is the callback's argument, which shadows the field, and it serves as
				// the province index.
				HashMap<String, Object> citys = (flag == 1 ? (HashMap<String, Object>) pcCountry
						.getCity().get(pos).get(index)
						: (HashMap<String, Object>) pc.getCity().get(pos)
								.get(index));
				ArrayList<HashMap<String, Object>> countys = (ArrayList<HashMap<String, Object>>) citys
						.get("area");
				countyAdapter.setContent(countys, index);
				SelectCityActivity.this.pos = index;
				gridView.setAdapter(countyAdapter);
				countyBut.setText(null);
				cityName = name;
				cityCode = code;
				countyName="";
				countyCode="";
				tvCity.setText(name);
				// A city whose name contains 不限 ("unlimited"), or one with no counties, ends the
				// pick at city level: the view closes and the tab texts are cleared.
				if (cityName.contains("不限")
						|| countyAdapter.getCount() == 0) {
					setShow(false);// 这里关闭界面
					provinceBut.setText("");
					cityBut.setText("");
				}
			} else if (adapter.equals(countyAdapter)) {
				countyBut.setText(name);
				countyBut.setChecked(false);
				// A county tap completes the pick: the grid hides, the tab texts clear and the
				// view closes, while the chosen names stay in the fields.
				setGone();// 选择完成后界面消失
				countyName = name;
				countyCode = code;
				provinceBut.setText("");
				cityBut.setText("");
				countyBut.setText("");
				setShow(false);// 选择完成后关闭界面
			}
			// Every tap, at any level, is reported with isOk false and the tapped row's index.
			if (onSelectListener != null) {
				onSelectListener.onSelect(SelectCityActivity.this, provinceName,
						provinceCode, cityName, cityCode, countyName, countyCode,index,false);
			}
		}
	};
	private OnSelectListener onSelectListener = null;

	public void setOnSelectListener(OnSelectListener onSelectListener) {
		this.onSelectListener = onSelectListener;
	}

	public boolean isShow() {
		return contentView.isShown();
	}

	/**
	 * Hiding re-checks the province tab, whose callback reloads the province list, so the next
	 * opening starts at the top level.
	 */
	public void setShow(boolean is) {
		contentView.setVisibility(is ? View.VISIBLE : View.GONE);
		if (!is) {
			if (provinceBut != null && cityBut != null && countyBut != null) {
				provinceBut.setChecked(true);
				cityBut.setChecked(false);
				countyBut.setChecked(false);
			}
		}
	}

	/**
	 * isShown also needs every ancestor to be visible, so a view hidden by its parent counts as
	 * not shown, and toggle then sets it visible.
	 */
	public void toggle() {
		boolean is = !isShow();
		setShow(is);
	}

	public static interface OnSelectListener {
		void onSelect(SelectCityActivity sa, String province, String provincecode,
				String city, String citycode, String county, String countycode,int pos,boolean isOk);
	}
}
