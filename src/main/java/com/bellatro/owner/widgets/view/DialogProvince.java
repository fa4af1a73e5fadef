/*
 * A cascading province, city and optional district picker shown in a dialog with up to three
 * side-by-side lists. ProvincesCascade supplies a province list and, for each province index, a
 * list of cities whose entries hold an "area" list of districts. Each entry is a map with "name"
 * and "code" keys. A tap on one list fills the next, and when the selection is complete it is
 * reported once through OnCitySelectedListener and the dialog closes. cascade sets the depth: 2
 * stops at city, 3 goes on to district.
 */
package com.bellatro.owner.widgets.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zenlelin.library.util.StringUtil;
import com.zenlelin.library.widgets.dialog.BaseDialog;
import com.bellatro.owner.R;
import com.bellatro.owner.utils.ProvinceAdapter;
import com.bellatro.owner.utils.ProvincesCascade;

import java.util.ArrayList;
import java.util.HashMap;

public class DialogProvince extends BaseDialog implements AdapterView.OnItemClickListener {

    private ListView mProListView;
    private ListView mCityListView;
    private ListView mDistrictListView;
    private ProvinceAdapter provinceAdapter;
    private ProvinceAdapter cityAdapter;
    private ProvinceAdapter districtAdapter;
    /**
     * Expected to be 2 or 3. Any other value leaves both the district list's visibility and the
     * dialog width as the layout sets them.
     */
    private int cascade;
    private ArrayList<HashMap<String, Object>> provinceList;
    private ArrayList<HashMap<String, Object>> cityList;
    private ArrayList<HashMap<String, Object>> districtList;
    private String provience;
    private String city;
    private String district;
    private Context context;
    //取监听的获取以下数据
    private String provienceCode;
    private String cityCode;
    private String districtCode;
    private OnCitySelectedListener listener;
    private ProvincesCascade pc = null;

    public DialogProvince(Context context, int cascade) {
        super(context);
        this.context = context;
        // The codes start as "0" rather than null, so the equals checks in onItemClick never see
        // null.
        provienceCode = "0";
        cityCode = "0";
        districtCode = "0";
        this.cascade = cascade;
        pc = ProvincesCascade.newInstance(context);
        provinceList = pc.getProvince();
        setContentView(R.layout.dialog_province);
        setCanceledOnTouchOutside(false);
        setDialogWidth();
        mProListView = (ListView) findViewById(R.id.pro);

        provinceAdapter = new ProvinceAdapter(context, provinceList, 0);
        mProListView.setAdapter(provinceAdapter);
        mProListView.setOnItemClickListener(this);

        mCityListView = (ListView) findViewById(R.id.city);
        mCityListView.setOnItemClickListener(this);

        mDistrictListView = (ListView) findViewById(R.id.district);
        mDistrictListView.setOnItemClickListener(this);
        if (cascade == 2) {
            mDistrictListView.setVisibility(View.GONE);
        } else if (cascade == 3) {
            mDistrictListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Width depends on depth: 0.7 of getWidth() for two lists, 0.9 for three, so a getWidth() of
     * 1000 gives 700 or 900. Height is always half of getHeight(). This reads cascade, so the
     * constructor must set that field first.
     */
    private void setDialogWidth() {
        View view = findViewById(android.R.id.content);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (cascade == 2) {
            params.width = (int) (getWidth() * 0.7);
        } else if (cascade == 3) {
            params.width = (int) (getWidth() * 0.9);
        }
        params.height = (int) (getHeight() * 0.5);
        view.setLayoutParams(params);
    }

    public void setCityListener(OnCitySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = -1;
        switch (parent.getId()) {
            case R.id.pro:
                provience = provinceList.get(position).get("name").toString();
                provienceCode = provinceList.get(position).get("code").toString();
                // City lists are indexed by the province's position, found by name. If no name
                // matches, the city list stays as it was.
                index = this.getCityIndex(provience);
                if (index != -1) {
                    this.cityList = (ArrayList<HashMap<String, Object>>) pc.getCity().get(index);
                    cityAdapter = new ProvinceAdapter(context, this.cityList, index);
                    mCityListView.setAdapter(cityAdapter);
                }
                // Picking a new province clears any district list left from the previous city.
                if (districtList != null) {
                    districtList = null;
                    districtAdapter.refresh(districtList);
                }
                break;
            case R.id.city:
                city = cityList.get(position).get("name").toString();
                cityCode = cityList.get(position).get("code").toString();
                // A city whose code equals its province code is reported as the province alone,
                // with city and district given as 0, and the dialog closes. With no listener, this
                // check is skipped and the normal path runs.
                if (provienceCode.equals(cityCode) && listener != null) {
                    listener.onCitySelectedAddress(StringUtil.toLong(provienceCode), 0, 0, provience);
                    dismiss();
                    break;
                }
                // At depth 2 the city choice ends the flow. districtCode is still "0" here,
                // because the district list is hidden at this depth.
                if (cascade == 2 && listener != null) {
                    listener.onCitySelectedAddress(StringUtil.toInt(provienceCode), StringUtil.toInt(cityCode), StringUtil.toInt(districtCode), provience, city);
                    dismiss();
                }
                else if (cascade == 3) {
                    //pc.getCity()省份下面的市级ArrayList
                    int[] indexs = getCountyIndex(provience, city);
                    //获取区县的ArrayList
                    districtList = (ArrayList<HashMap<String, Object>>) pc.getCity().get(indexs[0]).get(indexs[1]).get("area");
                    // A city with no districts finishes at this level and reports district 0.
                    if (districtList.size() == 0 && listener != null) {
                        listener.onCitySelectedAddress(StringUtil.toInt(provienceCode), StringUtil.toInt(cityCode), 0, provience, city);
                        dismiss();
                        break;
                    }
                    districtAdapter = new ProvinceAdapter(context, this.districtList, indexs[1]);
                    mDistrictListView.setAdapter(districtAdapter);
                }
                break;
            case R.id.district:
                district = districtList.get(position).get("name").toString();
                districtCode = districtList.get(position).get("code").toString();
                // Two comparisons shape the report. A district whose code equals the city code
                // stands for the city itself and is reported as district 0. When the province and
                // city names match, only the province name leads the names. For example, province
                // "P", city "P" and district "D" with distinct codes give the names ("P", "D"),
                // while city "C" gives ("P", "C", "D").
                if (cascade == 3 && listener != null) {
                    if (cityCode.equals(districtCode)) {
                        if (provience.equals(city)) {
                            listener.onCitySelectedAddress(StringUtil.toInt(provienceCode), StringUtil.toInt(cityCode), 0, provience);
                            dismiss();
                            break;
                        }
                        listener.onCitySelectedAddress(StringUtil.toInt(provienceCode), StringUtil.toInt(cityCode), 0, provience, city);
                        dismiss();
                        break;
                    }
                    if (provience.equals(city)) {
                        listener.onCitySelectedAddress(StringUtil.toInt(provienceCode), StringUtil.toInt(cityCode), StringUtil.toInt(districtCode), provience, district);
                        dismiss();
                        break;
                    }
                    listener.onCitySelectedAddress(StringUtil.toInt(provienceCode), StringUtil.toInt(cityCode), StringUtil.toInt(districtCode), provience, city, district);
                    dismiss();
                }
                break;
        }
    }

    /**
     * A linear search by name over the province list, returning the first match or -1.
     */
    private int getCityIndex(String province) {
        int index = -1;
        ArrayList<HashMap<String, Object>> list = pc.getProvince();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("name").equals(province)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Returns {province index, city index}. If the city name is not found, the second entry stays
     * 0, which is that province's first city.
     */
    private int[] getCountyIndex(String province, String city) {
        int[] index = new int[2];
        index[0] = this.getCityIndex(province);
        ArrayList<HashMap<String, Object>> list = pc.getCity().get(index[0]);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("name").equals(city)) {
                index[1] = i;
                break;
            }
        }
        return index;
    }

    public interface OnCitySelectedListener {
        /**
         * Codes arrive as numbers and names as varargs, so a callback receives one to three names
         * depending on how deep the selection went.
         */
        void onCitySelectedAddress(long province, long city, long district, String... area);
    }
}
