/*
 * Shows a paged, filterable list of freight records fetched from FindAPI. The user filters by
 * start place, destination, vehicle type and length. A city picker popup and two list popups write
 * the chosen values into the filter fields, reset the page to 1 and call getBargainingList.
 * Pull-to-refresh and pull-up paging also drive that call. Each response is decrypted with
 * AES256Cipher, parsed into Bargaining, and its records and page count are handed to refreshDatas.
 * View fields are filled by ButterKnife in onCreateView and cleared in onDestroyView, so async
 * callbacks null-check them.
 */
package com.bellatro.owner.function.find.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zenlelin.library.adapter.BaseAdapterHelper;
import com.zenlelin.library.adapter.QuickAdapter;
import com.zenlelin.library.util.JsonUtil;
import com.zenlelin.library.util.StringUtil;
import com.zenlelin.library.view.VerticalPopupWindowView;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;
import com.bellatro.owner.api.FindAPI;
import com.bellatro.owner.bean.Bargaining;
import com.bellatro.owner.encrypt.AES256Cipher;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.function.base.BaseFragment;
import com.bellatro.owner.function.common.fragment.SelectCityActivity;
import com.bellatro.owner.function.find.activity.FreightActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FreightVehicleFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Written on every getInstance call and never read in this class. It holds only the most
     * recently created instance.
     */
    private static volatile FreightVehicleFragment fragment = null;
    @InjectView(R.id.tab_layout)
    TabLayout mTabLayout;
    @InjectView(R.id.list)
    ListView mListView;

    private QuickAdapter<Bargaining.Record> adapter;
    private List<Bargaining.Record> datas;

    @InjectView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @InjectView(R.id.start_place)
    TextView mStartPlaceTv;
    @InjectView(R.id.start_place_con)
    LinearLayout mStartPlaceConLayout;
    @InjectView(R.id.end_place)
    TextView mEndPlaceTv;
    @InjectView(R.id.end_place_con)
    LinearLayout mEndPlaceConLayout;
    @InjectView(R.id.type)
    TextView mTypeTv;
    @InjectView(R.id.type_con)
    LinearLayout mTypeConLayout;
    @InjectView(R.id.length)
    TextView mLengthTv;
    @InjectView(R.id.length_con)
    LinearLayout mLengthConLayout;
    @InjectView(R.id.ll_select)
    LinearLayout ll_select;

    /**
     * Set by onClick before the city picker opens. The shared onSelectListener reads it to decide
     * whether a pick fills the start place or the destination.
     */
    private boolean isStartAdd;

    /**
     * 默认
     */
    String loadPlace;
    /**
     * These four fields, together with loadPlace, are the query filters sent on every request.
     * initData sets them to empty strings and 0, and each picker overwrites the one it controls.
     */
    String destination;
    String cartype;
    float carlen;

    private PopupWindow popupWindow;
    private SelectCityActivity selectCityActivity;
    /**
     * One listener serves both place filters, and isStartAdd picks the target. It may fire several
     * times as the user drills down. The popup closes and the list reloads only when the picker
     * reports it should no longer show, or when isFinish is true.
     */
    private SelectCityActivity.OnSelectListener onSelectListener = new SelectCityActivity.OnSelectListener() {
        @Override
        public void onSelect(SelectCityActivity selectCity, String provinceName, String provinceCode,
                             String cityName, String citCode, String countyName, String countyCode,
                             int level, boolean isFinish) {

            // 出发地
            String startPlace = provinceName + cityName;
            // 目的地
            String endPlace = provinceName + cityName + countyName;
            if (isStartAdd) {
                // A city containing "不限" at level 0 means the whole province was chosen, so the
                // province name becomes the filter and the picker is marked closed.
                if (!StringUtil.isEmpty(cityName) && cityName.contains("不限") && level == 0) {
                    selectCity.setShow(false);
                    mStartPlaceTv.setText(provinceName);
                    loadPlace = provinceName;
                } else if (!StringUtil.isEmpty(countyName) && countyName.contains("不限") && level == 0) {
                    selectCity.setShow(false);
                    mStartPlaceTv.setText(cityName);
                    loadPlace = cityName;
                } else {
                    // The most specific non-empty name wins. For example, province P, city C and
                    // an empty county show and store C. setShow(false) then triggers a reload.
                    // With an empty city, the province is shown but setShow(true) keeps the picker
                    // open unless isFinish is true.
                    if (!StringUtil.isEmpty(countyName)) {
                        mStartPlaceTv.setText(countyName);
                        loadPlace = countyName;
                    } else if (!StringUtil.isEmpty(cityName)) {
                        mStartPlaceTv.setText(cityName);
                        loadPlace = cityName;
                    } else if (!StringUtil.isEmpty(provinceName)) {
                        mStartPlaceTv.setText(provinceName);
                        loadPlace = provinceName;
                    }
                    selectCity.setShow(StringUtil.isEmpty(cityName) ? true : false);
                }
                if (!selectCity.isShow() || isFinish) {
                    popupWindow.dismiss();
                    // The adapter is cleared and the page reset before the request, so the new
                    // filter's first page does not mix with rows from the old filter.
                    adapter.clear();
                    pageNum = 1;
                    getBargainingList();
                }
            } else {
                if (!StringUtil.isEmpty(cityName) && cityName.contains("不限") && level == 0) {
                    selectCity.setShow(false);
                    mEndPlaceTv.setText(provinceName);
                    destination = provinceName;
                } else if (!StringUtil.isEmpty(countyName) && countyName.contains("不限") && level == 0) {
                    mEndPlaceTv.setText(cityName);
                    selectCity.setShow(false);
                    destination = cityName;
                } else {
                    if (!StringUtil.isEmpty(countyName)) {
                        mEndPlaceTv.setText(countyName);
                        destination = countyName;
                    } else if (!StringUtil.isEmpty(cityName)) {
                        mEndPlaceTv.setText(cityName);
                        destination = cityName;
                    } else if (!StringUtil.isEmpty(provinceName)) {
                        mEndPlaceTv.setText(provinceName);
                        destination = provinceName;
                    }
                    selectCity.setShow(StringUtil.isEmpty(cityName) ? true : false);
                }
                // Same close-and-reload rule as the start branch, applied after setting
                // destination.
                if (!selectCity.isShow() || isFinish) {
                    popupWindow.dismiss();
                    pageNum = 1;
                    adapter.clear();
                    getBargainingList();
                }
            }

        }
    };


    public FreightVehicleFragment() {
    }

    /**
     * Returns a fresh fragment on every call rather than a shared one. The static field only
     * records the latest instance.
     */
    public static FreightVehicleFragment getInstance() {
        fragment = new FreightVehicleFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so that datas is non-null before the first response replaces it.
        datas = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = setContentView(inflater, R.layout.fragment_freight_vehicle);
        // Must run after inflation and before initComponent or initListener use any view field,
        // because those fields are null until this fills them.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initComponent() {
        mListView.setAdapter(adapter);
        setRefreshLayout(mRefreshLayout);
    }

    @Override
    protected void initListener() {
        mStartPlaceConLayout.setOnClickListener(this);
        mEndPlaceConLayout.setOnClickListener(this);
        mTypeConLayout.setOnClickListener(this);
        mLengthConLayout.setOnClickListener(this);
        mTypeTv.setOnClickListener(this);
        mLengthTv.setOnClickListener(this);
        // Pull-down restarts at page 1 and replaces the list. Pull-up requests the next page and
        // appends. The onErrorResponse callback rolls the page back if that append fails.
        mRefreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // 下拉刷新
                pageNum = 1;
                loadType = LoadType.ReplaceALL;
                getBargainingList();
            }

            @Override
            public void onPullUpToRefresh() {
                // 上拉加载
                pageNum++;
                loadType = LoadType.AddAll;
                getBargainingList();
            }
        });
    }

    @Override
    protected void initData() {
        loadPlace = "";
        destination = "";
        pageNum = 1;
        maxPage = 1;
        carlen = 0;
        cartype = "";
        // The adapter is built only once, so it survives the view being recreated. Each row shows
        // the price prefixed with "¥" and the length suffixed with "米".
        if (adapter == null) {
            adapter = new QuickAdapter<Bargaining.Record>(getActivity(), R.layout.item_freight) {
                @Override
                protected void convert(BaseAdapterHelper helper, Bargaining.Record item) {
                    helper.setText(R.id.start_place, item.getLoadPlace())
                            .setText(R.id.end_place, item.getDestination())
                            .setText(R.id.type, item.getCartypename())
                            .setText(R.id.price, "¥"+item.getPayTotal())
                            .setText(R.id.length, StringUtil.toString(item.getCarlen()) + "米")
                            .setText(R.id.weight, StringUtil.toString(item.getQTY()))
                            .setText(R.id.time, item.getLoadDate());
                }
            };
        }
        // Fetching only when the adapter is empty keeps already loaded rows when initData runs
        // again on an existing fragment.
        if (adapter.getCount() == 0) {
            getBargainingList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_place_con:
                // A second tap on either place bar closes an open picker instead of stacking a new
                // one on top.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    break;
                }
                isStartAdd = true;
                selectCity();
                break;
            case R.id.end_place_con:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    break;
                }
                isStartAdd = false;
                selectCity();
                break;
            case R.id.type:
                final List<String> mTypeList = new ArrayList<>();
                List<String> temp = Arrays.asList(getResources().getStringArray(R.array.car_type_list));
                // Starting at index 1 skips the array's first entry, and each entry keeps only the
                // text before its first ';'. For example, ["x", "A;3", "B;4"] yields ["A", "B"],
                // so selectPosition 0 maps to "A".
                for (int i = 1; i <= temp.size() - 1; i++) {
                    mTypeList.add(temp.get(i).split(";")[0]);
                }
                bellatroUtil.showPopupWindow(getActivity(), mTypeTv, mTypeList, new VerticalPopupWindowView.OnSelectedListener() {
                    @Override
                    public void setOnPopupWindowSelectedListener(int selectPosition) {
                        mTypeTv.setText(mTypeList.get(selectPosition));
                        cartype = mTypeList.get(selectPosition);
                        pageNum = 1;
                        loadType = LoadType.ReplaceALL;
                        adapter.clear();
                        getBargainingList();
                    }
                }, new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
                break;
            case R.id.length:
                final List<String> mLenList = new ArrayList<>();
                List<String> temp1 = Arrays.asList(getResources().getStringArray(R.array.car_length_list));
                for (int i = 1; i <= temp1.size() - 1; i++) {
                    mLenList.add(temp1.get(i).split(";")[0]);
                }
                bellatroUtil.showPopupWindow(getActivity(), mLengthTv, mLenList, new VerticalPopupWindowView.OnSelectedListener() {
                    @Override
                    public void setOnPopupWindowSelectedListener(int selectPosition) {
                        mLengthTv.setText(mLenList.get(selectPosition));
                        // The displayed length label is parsed to a float for the carlen filter.
                        // This assumes the text before ';' is numeric.
                        carlen = StringUtil.toFloat(mLenList.get(selectPosition));
                        pageNum = 1;
                        loadType = LoadType.ReplaceALL;
                        adapter.clear();
                        getBargainingList();
                    }
                }, new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
                break;
        }
    }

    /**
     * A new picker and content view are built on every open, so no selection state carries over
     * from an earlier popup.
     */
    private void selectCity() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View contentView = inflater.inflate(R.layout.public_select_city_fragment, null);
        selectCityActivity = new SelectCityActivity(getActivity(), contentView, 2);
        selectCityActivity.setOnSelectListener(onSelectListener);
        popupWindowSelectCity(contentView, ll_select);
    }

    /**
     * popupWindow
     */
    private void popupWindowSelectCity(View contentView, LinearLayout ll_select) {
        int weight = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(contentView, weight, height);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_dialog_bg));
        // Not focusable, so touches outside the popup still reach the filter bar. This lets the
        // toggle in onClick close it.
        popupWindow.setFocusable(false);
        popupWindow.showAsDropDown(ll_select);
        // Marks the picker as showing after it appears. onSelectListener reads isShow() to decide
        // when to dismiss and reload.
        selectCityActivity.setShow(true);
    }

    private void getBargainingList() {
        // The cast assumes the fragment is hosted by FreightActivity. Any other host fails with a
        // ClassCastException here or in the callbacks.
        if (showDialog) {
            ((FreightActivity) getActivity()).showLoadingDialog();
        }
        FindAPI.getInstance().getBargainingList(loadPlace, destination,
                cartype, carlen, pageNum, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The response can arrive after onDestroyView has reset the views, hence
                        // the null checks before touching the refresh layout and the activity.
                        if(mRefreshLayout != null) {
                            mRefreshLayout.setRefreshing(false);
                        }
                        if (getActivity() != null) {
                            ((FreightActivity) getActivity()).hideLoadingDialog();
                        }
                        try {
                            // Decryption or parsing failures are caught and only printed. The
                            // loading indicators are already stopped, and the list is left as it
                            // was.
                            String responseDes = AES256Cipher.AES_Decode(response, AES256Cipher.key);
                            Bargaining bargaining = JsonUtil.fromJson(responseDes, Bargaining.class);
                            // A status of 1 marks success. The body's page becomes maxPage, and
                            // its records replace datas before they are handed to refreshDatas.
                            if (1 == bargaining.getStatus()) {
                                Bargaining.Body body = bargaining.getBody();
                                maxPage = body.getPage();
                                datas = body.getRecords();
                                refreshDatas();
                            } else {
                                showToast(bargaining.getDescription());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        if (getActivity() != null) {
                            ((FreightActivity) getActivity()).hideLoadingDialog();
                        }
                        // Undoes the increment from onPullUpToRefresh. For example, a failed
                        // pull-up from page 3 to 4 restores pageNum to 3, so the next pull-up asks
                        // for page 4 again. Page 1 is never decremented.
                        if (loadType == LoadType.AddAll && pageNum > 1) {
                            pageNum--;
                        }
                        if(mRefreshLayout != null) {
                            mRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    @Override
    public void refreshDatas() {
        super.refreshDatas();
        // Passes the adapter and the latest page of records to setListViewStatus.
        setListViewStatus(adapter, datas);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all injected view fields through the view injector's reset, so later callbacks
        // must check them before use.
        ButterKnife.reset(this);
    }
}
