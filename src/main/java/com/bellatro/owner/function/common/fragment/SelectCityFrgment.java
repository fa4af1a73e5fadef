/*
 * Fragment holding a three-level province, city and county picker: three check boxes act as tabs,
 * and one grid shows the options of the checked level. Checking a tab fills that level's adapter
 * from the ProvincesCascade data and shows the grid. Picking a grid item records its name and
 * code, writes the name onto that level's tab and moves the check to the next tab. Choosing a
 * county, or a city with no counties or whose name contains 不限, clears the tab texts and hides the
 * fragment through setShow(false). init must run before any handler fires.
 */
package com.bellatro.owner.function.common.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.bellatro.owner.R;
import com.bellatro.owner.utils.ProvinceAdapter1;
import com.bellatro.owner.utils.ProvincesCascade;
import com.bellatro.owner.widgets.view.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("ValidFragment")
public class SelectCityFrgment extends Fragment {

	/**
	 * Static, so every instance shares it, and each init replaces it with a cascade built for the
	 * current activity.
	 */
	private static ProvincesCascade pc = null;
	private CheckBox provinceBut = null;				//省
	private CheckBox cityBut = null;					//市
	private CheckBox countyBut = null;					//区县
	private MyGridView gridView = null;

	private ProvinceAdapter1 provinceAdapter = null;
	private ProvinceAdapter1 cityAdapter = null;
	public ProvinceAdapter1 countyAdapter = null;
	
	/**
	 * These are the selection results handed to the listener. A province pick resets the city and
	 * county fields to empty strings, and a city pick resets the county fields.
	 */
	public String provinceName = null;
	public String provinceCode = null;
	public String cityName = null;
	public String cityCode = null;
	public String countyName = null;
	public String countyCode = null;
	
	public String city = "";

	private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
		
		@Override
		public void onCheckedChanged(CompoundButton button, boolean isChecked) {

			switch (button.getId()) {
			case R.id.Province_But:
				// Checking one tab unchecks the other two, so at most one tab is checked at a
				// time. Unchecking the current tab hides the grid.
				if(isChecked){
					cityBut.setChecked(false);
					countyBut.setChecked(false);
					provinceAdapter.setContent(pc.getProvince(),0);
					gridView.setAdapter(provinceAdapter);
					setVisibility();
				}else{
					setGone();
				}
				break;
			case R.id.City_But:
				// A lower tab opens only when the tab above it has text; otherwise the check is
				// undone and a toast is shown.
				if(provinceBut.getText().equals("")){
					button.setChecked(false);
					Toast.makeText(getActivity(), "请先选择省", Toast.LENGTH_SHORT).show();
					break;
				}
				
				if(isChecked){
					provinceBut.setChecked(false);
					countyBut.setChecked(false);
					// The province is found by matching the tab text against the province names,
					// and the city list at that index fills the grid.
					int index = getCityIndex(provinceBut.getText().toString());
					cityAdapter.setContent((ArrayList) pc.getCity().get(index), index);
					gridView.setAdapter(cityAdapter);
					setVisibility();
				}else{
					setGone();
				}
				break;
			case R.id.County_But:
				if(cityBut.getText().equals("")){
					button.setChecked(false);
					Toast.makeText(getActivity(), "请先选择市", Toast.LENGTH_SHORT).show();
					break;
				}
				
				if(isChecked){
					provinceBut.setChecked(false);
					cityBut.setChecked(false);
					// index[0] is the province position and index[1] is the city position within
					// that province; the city's map keeps its counties under the area key.
					int[] index = getCountyIndex(provinceBut.getText().toString(), cityBut.getText().toString());
					HashMap<String, Object> hash = (HashMap) ((ArrayList) pc.getCity().get(index[0])).get(index[1]);
					countyAdapter.setContent((ArrayList<HashMap<String, Object>>) hash.get("area"), index[1]);
					gridView.setAdapter(countyAdapter);
					setVisibility();
				}else{
					setGone();
				}
				break;
			}
		}
	};
	
	private ProvinceAdapter1.OnItemClickListener onItemClickListener = new ProvinceAdapter1.OnItemClickListener() {
		
		@SuppressLint("NewApi")
		@Override
		public void onItemClick(BaseAdapter adapter, View view,
				int position, int index, String name, String code) {
			
			// The adapter that raised the click tells which level was picked, and position is the
			// item's place in that adapter's list.
			if(adapter.equals(provinceAdapter)){
				provinceBut.setText(name);
				provinceBut.setChecked(false);
				// Checking the city tab also runs the check listener for it, which looks up the
				// province by the tab text set just above.
				cityBut.setChecked(true);
				
				cityAdapter.setContent((ArrayList) pc.getCity().get(position), position);
				gridView.setAdapter(cityAdapter);
				// The lower tabs are blanked so that the next levels must be picked again.
				cityBut.setText(null);
				countyBut.setText(null);
				
				provinceName = name;
				provinceCode = code;
				cityName = "";
				cityCode = "";
				countyName = "";
				countyCode = "";
			}else if(adapter.equals(cityAdapter)){
				cityBut.setText(name);
				cityBut.setChecked(false);
				countyBut.setChecked(true);
				
				// index is read as the province position and position as the city within it, so
				// the county list comes from that city's area entry.
				HashMap<String, Object> hash = (HashMap) ((ArrayList) pc.getCity().get(index)).get(position);
				countyAdapter.setContent((ArrayList<HashMap<String, Object>>) hash.get("area"), position);
				gridView.setAdapter(countyAdapter);
				countyBut.setText(null);
				
				cityName = name;
				cityCode = code;
				countyName = "";
				countyCode = "";
				
				// A city with no counties, or whose name contains 不限, ends the selection at city
				// level: the tab texts are cleared and the picker is hidden.
				if (cityName.contains("不限") || countyAdapter.getCount() == 0) {
					setShow(false);
					provinceBut.setText("");
					cityBut.setText("");
				}
				
				
			}else if(adapter.equals(countyAdapter)){
				countyBut.setText(name);
				countyBut.setChecked(false);
				setGone();
				countyName = name;
				countyCode = code;
				
				provinceBut.setText("");
				cityBut.setText("");
				countyBut.setText("");
				setShow(false);
				
			}
			
			// The listener fires on every pick, not only the last one, with the clicked item's
			// position as the final argument.
			if(onSelectListener != null){
				onSelectListener.onSelect(SelectCityFrgment.this, provinceName, provinceCode, cityName, cityCode, countyName, countyCode, position);
			}
		}
	};
	
	private OnSelectListener onSelectListener = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.activity_selecte_cities, container, 
				false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		init();
	}
	
	private void init(){
		// This runs from onActivityCreated because it needs both getView() and getActivity(); the
		// grid starts on the province list.
		pc = ProvincesCascade.newInstance(getActivity());
		provinceBut = (CheckBox) getView().findViewById(R.id.Province_But);
		provinceBut.setOnCheckedChangeListener(onCheckedChangeListener);
		cityBut = (CheckBox) getView().findViewById(R.id.City_But);
		cityBut.setOnCheckedChangeListener(onCheckedChangeListener);
		countyBut = (CheckBox) getView().findViewById(R.id.County_But);
		countyBut.setOnCheckedChangeListener(onCheckedChangeListener);
		
		provinceAdapter = new ProvinceAdapter1(getActivity());
		provinceAdapter.setOnItemClickListener(onItemClickListener);
		
		cityAdapter = new ProvinceAdapter1(getActivity());
		cityAdapter.setOnItemClickListener(onItemClickListener);
		
		countyAdapter = new ProvinceAdapter1(getActivity());
		countyAdapter.setOnItemClickListener(onItemClickListener);
		
		gridView = (MyGridView) getView().findViewById(R.id.PCC_Content_View);
		gridView.setVisibility(View.VISIBLE);
		provinceAdapter.setContent(pc.getProvince(),0);
		gridView.setAdapter(provinceAdapter);
	}
	
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	private void setBackground(CompoundButton button,int drawableId){
		int buttomPadding = button.getPaddingBottom();
		int topPadding = button.getPaddingTop();
		int rightPadding = button.getPaddingRight();
		int leftPadding = button.getPaddingLeft();
		button.setBackgroundResource(drawableId);
		button.setPadding(leftPadding, topPadding, rightPadding, buttomPadding);
	}

	/**
	 * With the grid open, the tabs take their open-state backgrounds.
	 */
	private void setVisibility(){
		gridView.setVisibility(View.VISIBLE);
		setBackground(provinceBut,R.drawable.province_but_bg);
		setBackground(cityBut,R.drawable.city_but_bg);
		setBackground(countyBut,R.drawable.city_but_bg);
	}
	
	/**
	 * With the grid hidden, the tabs go back to the plain left and centre backgrounds.
	 */
	private void setGone(){
		gridView.setVisibility(View.GONE);
		setBackground(provinceBut,R.drawable.select_left_check);
		setBackground(cityBut,R.drawable.select_centre_check);
		setBackground(countyBut,R.drawable.select_centre_check);
	}
	
	/**
	 * Does a linear search by exact name and returns -1 when no province matches.
	 */
	private int getCityIndex(String province){
		int index = -1;
		ArrayList<HashMap<String, Object>> list = pc.getProvince();
		for (int i = 0; i < list.size();i++ ) {
			if(list.get(i).get("name").equals(province)){
				index = i;
				break;
			}
		}
		
		return index;
	}
	
	/**
	 * index[1] stays 0 when no city name matches.
	 */
	private int[] getCountyIndex(String province,String city){
		int[] index = new int[2];
		index[0] = getCityIndex(province);
		ArrayList<HashMap<String, Object>> list = (ArrayList) pc.getCity().get(index[0]);
		for (int i = 0; i < list.size(); i++) {
			if(list.get(i).get("name").equals(city)){
				index[1] = i;
				break;
			}
		}
		
		return index;
	}

	public void setOnSelectListener(OnSelectListener onSelectListener) {
		this.onSelectListener = onSelectListener;
	}
	
	public boolean isShow(){
		return getView().isShown();
	}
	
	/**
	 * Hiding also resets the tabs so the province tab is checked, which through the check listener
	 * reloads the province grid. The null checks let this run before init.
	 */
	public void setShow(boolean is){
		getView().setVisibility(is ? View.VISIBLE : View.GONE);
		if(!is){
			if (provinceBut != null 
					&& cityBut != null 
					&& countyBut != null ) {
				provinceBut.setChecked(true);
				cityBut.setChecked(false);
				countyBut.setChecked(false);				
			}
		}
	}
	
	/**
	 * Decides by isShown, which is also false whenever a parent view is hidden.
	 */
	public void toggle(){
		setShow(!isShow());
	}

	public interface OnSelectListener{
		public void onSelect(SelectCityFrgment fragment, String province, 
				String provinceId, String city, String cityId, 
				String county,String countyId,int cityParentPosition);
	}
}
