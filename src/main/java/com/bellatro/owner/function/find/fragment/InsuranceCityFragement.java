/*
 * Three-level province, city and county picker. Three check boxes act as tabs over one grid, which
 * shows the list for the checked tab. init loads the shared cascade data and gives each level its
 * own adapter, and all three adapters report clicks to onItemClickListener. Picking a province or
 * city fills the next level's adapter and checks the next tab, whose change listener then shows
 * the grid. Picking a county, a city named with 不限, or a city with no counties hides the fragment,
 * and every pick reports the current names and codes to the caller's OnSelectListener.
 */
package com.bellatro.owner.function.find.fragment;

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
import com.bellatro.owner.utils.InsuranceProviceCascade;
import com.bellatro.owner.utils.ProvinceAdapter1;
import com.bellatro.owner.widgets.view.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;

public class InsuranceCityFragement extends Fragment{
	/**
	 * Static, so all instances share it, and each init replaces it. getProvince gives province
	 * maps keyed by name. getCity gives, for each province index, that province's city maps, whose
	 * area entry holds the county list.
	 */
	private static InsuranceProviceCascade pc = null;
	
	private CheckBox provinceBut = null;
	private CheckBox cityBut = null;
	private CheckBox countyBut = null;
	private MyGridView gridView = null;
	private ProvinceAdapter1 provinceAdapter = null;
	private ProvinceAdapter1 cityAdapter = null;
	public ProvinceAdapter1 countyAdapter = null;
	
	/**
	 * The current selection, read by the caller and passed to onSelect. These fields are null
	 * before any pick, and picking a higher level resets the lower ones to empty strings.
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
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			switch (buttonView.getId()) {
			// Checking a tab unchecks the other two. Each uncheck re-enters this listener with
			// isChecked false and hides the grid, and the checked tab's own setVisibility call
			// then shows it again.
			case R.id.Province_But:
				if(isChecked){
					cityBut.setChecked(false);
					countyBut.setChecked(false);
					provinceAdapter.setContent(pc.getProvince(), 0);
					gridView.setAdapter(provinceAdapter);
					setVisibility();
				} else {
					setGone();
				}
				break;
			case R.id.City_But:
				// The province box's text is the only record of a chosen province. Empty text
				// refuses the check and shows a toast asking for a province first.
				if(provinceBut.getText().equals("")){
					buttonView.setChecked(false);;
					Toast.makeText(getActivity(), "请先选择省", Toast.LENGTH_SHORT).show();
					break;
				}
				if(isChecked){
					provinceBut.setChecked(false);
					countyBut.setChecked(false);
					// Looks up the province by its displayed name to find which city list to show.
					int index = getCityIndex(provinceBut.getText().toString());
					cityAdapter.setContent(pc.getCity().get(index), index);
					gridView.setAdapter(cityAdapter);
					setVisibility();
				} else {
					setGone();
				}
				break;
			case R.id.County_But:
				if(cityBut.getText().equals("")) {
					buttonView.setChecked(false);;
					Toast.makeText(getActivity(), "请先选择市", Toast.LENGTH_SHORT).show();					
					break;
				}
				if(isChecked){
					provinceBut.setChecked(false);
					cityBut.setChecked(false);
					// index[0] is the province position and index[1] the city position within it.
					// The county list is that city map's area entry.
					int[] index =  getCountyIndex(provinceBut.getText().toString(), cityBut.getText().toString());
					HashMap<String,Object> map = pc.getCity().get(index[0]).get(index[1]);
					countyAdapter.setContent((ArrayList<HashMap<String, Object>>) map.get("area"), index[1]);
					gridView.setAdapter(countyAdapter);
					setVisibility();
				} else {
					setGone();
				}
				break;
			}
		}
	}; 
	
	private ProvinceAdapter1.OnItemClickListener onItemClickListener = new ProvinceAdapter1.OnItemClickListener() {//回调函数判断点击了哪个按钮
		@Override
		public void onItemClick(BaseAdapter adapter, View view, int position, int group,String name,String code) {
			// The identity of the adapter tells which level was clicked.
			if(adapter.equals(provinceAdapter)){//这个判断是被触发的按钮来至于provinceAdapter
				provinceBut.setText(name);
				provinceBut.setChecked(false);
				// Checking the city tab fires the change listener, which reloads the city list by
				// province name and shows the grid that the previous uncheck hid.
				cityBut.setChecked(true);
				cityAdapter.setContent(pc.getCity().get(position), position);
				gridView.setAdapter(cityAdapter);
				// The lower tabs lose their text, so they read as unchosen until picked again.
				cityBut.setText(null);
				countyBut.setText(null);
				
				provinceName = name;
				provinceCode = code;
				cityName = "";
				cityCode = "";
				countyName = "";
				countyCode = "";

			} else if(adapter.equals(cityAdapter)){//这里是来自于cityAdapter
				cityBut.setText(name);
				cityBut.setChecked(false);
				countyBut.setChecked(true);

				// group is the province position the city adapter was filled with, and position is
				// the clicked city.
				HashMap<String,Object> map = pc.getCity().get(group).get(position);
				countyAdapter.setContent((ArrayList<HashMap<String, Object>>) map.get("area"), position);
				gridView.setAdapter(countyAdapter);
				countyBut.setText(null);
				
				cityName = name;
				cityCode = code;
				countyName = "";
				countyCode = "";
//				不限的时候或者最后一项，关闭界面
				if(cityName.contains("不限") || countyAdapter.getCount() == 0) {
					setShow(false);
	 				// With the texts cleared, the city and county tabs refuse checks until a
	 				// province is picked again.
	 				provinceBut.setText("");
					cityBut.setText("");
				}
						
			} else if(adapter.equals(countyAdapter)){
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
			// The listener hears every pick, not only the final one. position is the index within
			// the clicked level's list; for example, a province pick reports its province index.
			if(onSelectListener != null){
//				供监听调用的对象
				onSelectListener.onSelect(InsuranceCityFragement.this, provinceName, provinceCode, cityName, cityCode, countyName,countyCode,position);
			}
		}
	};
	
	private OnSelectListener onSelectListener = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// init looks up the views from onActivityCreated, because getView returns this layout only
		// after this method returns.
		return inflater.inflate(R.layout.activity_selecte_cities, container, false);
	}	

//	当activity的onCreate()方法返回时调用
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		init();
	}
	
	private void init(){
		pc = InsuranceProviceCascade.newInstance(getActivity());
		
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
	
	private void setBackground(CompoundButton btn, int resid){
		// Setting a background resource can replace the padding with the drawable's own, so the
		// old padding is saved and put back.
		int pBottom = btn.getPaddingBottom();
		int pTop = btn.getPaddingTop();
		int pRight = btn.getPaddingRight();
		int pLeft = btn.getPaddingLeft();
		btn.setBackgroundResource(resid);
		btn.setPadding(pLeft, pTop, pRight, pBottom);
	}
	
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
	
	private int getCityIndex(String provinceName) {
		// Returns the position of the first province whose name matches, or -1 when none does.
		int index = -1;
		ArrayList<HashMap<String, Object>> provinces = pc.getProvince();
		for (int i = 0; i < provinces.size(); i++) {
			HashMap<String, Object> map = provinces.get(i);
			if(map.get("name").equals(provinceName)){
				index = i;
				break;
			}
		}
		return index;
	}
	
	private int[] getCountyIndex(String provinceName, String cityName){
		// If no city name matches, ints[1] keeps its default of 0.
		int[] ints = new int[2];
		ints[0] = getCityIndex(provinceName);
		ArrayList<HashMap<String, Object>> citys = pc.getCity().get(ints[0]);
		for (int i = 0; i < citys.size(); i++) {
			HashMap<String, Object> map = citys.get(i);
			if(map.get("name").equals(cityName)){
				ints[1] = i;
				break;
			}
		}
		return ints;
	}
	
	/**
	 * 供调用者设置监听器
	 * @param onSelectListener
	 */
	public void setOnSelectListener(OnSelectListener onSelectListener) {
		this.onSelectListener = onSelectListener;
	}
	
//	监听接口，供调用
	public interface OnSelectListener {
		void onSelect(InsuranceCityFragement cityFragement,String provinceName, String provinceCode,String cityName, String cityCode,
				String countyName, String countyCode,int head);
	}
	
	public boolean isShow() {
		// isShown is false when this view or any ancestor is not visible or not attached.
		return getView().isShown();
	}
	
	public void setShow(boolean isShow){
		getView().setVisibility(isShow ? View.VISIBLE : View.GONE);
		// On hide, checking the province tab fires the change listener, which reloads the province
		// list, so the next show starts at the top level. The null check covers calls made before
		// init.
		if(!isShow){
			if(provinceBut != null && cityBut != null && countyBut != null){
				provinceBut.setChecked(true);
				cityBut.setChecked(false);
				countyBut.setChecked(false);
			}
		}
	}
	
	/**
	 * The toggle depends on isShow, so a hidden ancestor makes this call show the view.
	 */
	public void toggle(){
		setShow(!isShow());
	}

}
