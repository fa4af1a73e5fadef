/*
 * Shows a paged list of stations, each with a name, route, phone number and address, filtered by a
 * start and an end place. Tapping a place row opens a city picker in a drop-down popup, and its
 * callback writes the choice into that row's label. The search button, pull-down and pull-up all
 * go through getDistributionStation, which reads the labels back into query strings and requests
 * one page. A successful reply stores the page number and total and passes the rows to
 * refreshDatas, which appends to or replaces the adapter contents according to loadType. The
 * shared fields pageNum, loadType and isStartAdd link these paths, so each caller sets them before
 * a request starts.
 */
package com.bellatro.owner.function.find.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenlelin.library.adapter.BaseAdapterHelper;
import com.zenlelin.library.adapter.QuickAdapter;
import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.StringUtil;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.zenlelin.library.view.refreshlayout.RefreshLayoutDirection;
import com.bellatro.owner.R;
import com.bellatro.owner.api.FindAPI;
import com.bellatro.owner.bean.DistributionList;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.function.MainActivity;
import com.bellatro.owner.function.base.BaseFragment;
import com.bellatro.owner.function.common.fragment.SelectCityActivity;
import com.bellatro.owner.function.find.activity.DistributionImageActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 调车站车源
 * */
public class VehicleSchedulingFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Holds the instance that getInstance hands out. It is volatile so that the unlocked first
     * null check sees a fully published object from another thread.
     */
    public static volatile VehicleSchedulingFragment fragment;
    @InjectView(R.id.end_place)
    TextView mEndPlaceTv;
    @InjectView(R.id.list_view)
    ListView mListView;
    @InjectView(R.id.swipe_container)
    RefreshLayout mRefreshLayout;
    @InjectView(R.id.end_place_con)
    LinearLayout mEndPlaceConLayout;
    @InjectView(R.id.start_place_con)
    LinearLayout mStartPlaceConLayout;
    @InjectView(R.id.start_place)
    TextView mStartPlaceTv;
    @InjectView(R.id.search_btn)
    Button searchBtn;
    @InjectView(R.id.ll_select)
    LinearLayout ll_select;
    /**
     * Created once per fragment object in initData. refreshDatas fills it from distributeDatas.
     */
    private QuickAdapter<DistributionList.DisList> adapter;
    /**
     * Holds only the latest page from the server. The adapter accumulates pages across requests.
     */
    private List<DistributionList.DisList> distributeDatas;
    /**
     * Sent unchanged with every request; nothing in this class changes it.
     */
    private int cardType = 1;
    /**
     * Total page count from the last successful reply. refreshDatas compares it with pageNum to
     * decide whether pull-up stays enabled.
     */
    private int maxPage;
    /**
     * One-based page to request. Search, pull-down, initData and a finished city pick set it to 1,
     * pull-up increments it, and a successful reply overwrites it with the server's page number.
     */
    private int pageNum;
    private String startAddress;
    private String endAddress;
    private String startProvince;
    private String startCity;
    private String startArea;
    private String endtProvince;
    private String endtCity;
    private String endtArea;
    private PopupWindow popupWindow;
    private SelectCityActivity selectCityActivity;
    /**
     * Chooses which label the picker callback writes: true for the start row, false for the end
     * row. onClick sets it just before opening the picker.
     */
    private boolean isStartAdd;

    /**
     * Returns one shared fragment until it is destroyed. The lock is taken only while the field is
     * still null.
     */
    public static VehicleSchedulingFragment getInstance() {
        if (fragment == null) {
            synchronized (VehicleSchedulingFragment.class) { // 多线程版本的 Singleton 单例模式
                if (fragment == null) {
                    fragment = new VehicleSchedulingFragment();
                }
            }
        }
        return fragment;
    }

    /**
     * Inflates the layout through the base class and binds the annotated fields, so those fields
     * are usable only between here and onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = setContentView(inflater, R.layout.fragment_distribute);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initComponent() {
        // Clears every address field and both labels, so the first request goes out with empty
        // start and end strings, which means no place filter.
        startAddress = "";
        endAddress = "";
        startProvince = "";
        startCity = "";
        startArea = "";
        endtProvince = "";
        endtCity = "";
        endtArea = "";
        mEndPlaceTv.setText("");
        mStartPlaceTv.setText("");

        setRefreshLayout(mRefreshLayout);
        // Attaches the shared adapter; rows appear once refreshDatas hands it a page.
        mListView.setAdapter(adapter);
        getDistributionStation();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initListener() {
        mListView.setOnItemClickListener(this);
        searchBtn.setOnClickListener(this);
        mStartPlaceConLayout.setOnClickListener(this);
        mEndPlaceConLayout.setOnClickListener(this);

        mRefreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Pull-down restarts at page 1 and replaces the list. The direction is reset to
                // BOTH because refreshDatas may have limited it to TOP after the last page.
                loadType = LoadType.ReplaceALL;
                pageNum = 1;
                mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);
                getDistributionStation();
            }

            @Override
            public void onPullUpToRefresh() {
                // Pull-up asks for the next page and appends it. If the request fails,
                // onFailResponse steps pageNum back.
                pageNum++;
                loadType = LoadType.AddAll;
                getDistributionStation();
            }
        });
    }

    @Override
    protected void initData() {
        distributeDatas = new ArrayList<DistributionList.DisList>();
        pageNum = 1;

        // The null check creates the adapter only once per fragment object, so a later call keeps
        // the rows already bound.
        if (adapter == null) {
            adapter = new QuickAdapter<DistributionList.DisList>(getActivity(), R.layout.item_distributation) {
                @Override
                protected void convert(BaseAdapterHelper helper, final DistributionList.DisList item) {
                    // Binds one station row. The recommend badge shows only when getIndex() is
                    // above 99: 100 shows it and 99 hides it.
                    helper.setText(R.id.company_name, item.getName())
                            .setText(R.id.start_addr, item.getStartAddress())
                            .setText(R.id.end_addr, item.getEndAddress())
                            .setText(R.id.phone_num, item.getContactMobile())
                            .setText(R.id.address_detail, item.getAddress())
                            .setVisible(R.id.recommend, item.getIndex() > 99 ? View.VISIBLE : View.GONE)
                            .setOnClickListener(R.id.logistic_tel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Logs an analytics event before dialing the row's contact
                                    // number.
                                    MobclickAgent.onEvent(getActivity(), "28");
                                    telPhone(item.getContactMobile());
                                }
                            });
                }
            };
        }

    }

    /**
     * Turns the two labels into query strings and requests page pageNum. A label that still shows
     * its placeholder ('起始地' or '目的地') or '全国' becomes an empty string, and any other text is
     * trimmed and sent. So the label text, not the values the picker stored, decides the filter;
     * for example, a start label of '全国' sends an empty startAddress.
     */
    private void getDistributionStation() {
        if (mStartPlaceTv.getText().toString().equals("起始地") || mStartPlaceTv.getText().toString().equals("全国")) {
            startAddress = "";
        } else {
            startAddress = mStartPlaceTv.getText().toString().trim();
        }

        if (mEndPlaceTv.getText().toString().equals("目的地") || mEndPlaceTv.getText().toString().equals("全国")) {
            endAddress = "";
        } else {
            endAddress = mEndPlaceTv.getText().toString().trim();
        }

        ((MainActivity) getActivity()).showLoadingDialog();
        FindAPI.getInstance().getDistributionStation(startAddress,
                endAddress, cardType, pageNum, new GsonRequest.GsonListener<JsonResponse>() {

                    @Override
                    public void onSuccessResponse(JsonResponse jsonResponse) {
                        // The reply can arrive after the fragment has left its activity; returning
                        // early avoids casting a null activity.
                        if (getActivity() == null) {
                            return;
                        }
                        ((MainActivity) getActivity()).hideLoadingDialog();

                        DistributionList distributionList = jsonResponse.getData(DistributionList.class);
                        distributeDatas = distributionList.getData();
                        // Adopts the server's page number and total so refreshDatas can tell
                        // whether this was the last page.
                        pageNum = distributionList.getPageNo();
                        maxPage = distributionList.getTotalPage();
                        refreshDatas();

                    }

                    @Override
                    public void onFailResponse(JsonResponse jsonResponse) {
                        // Undoes a failed pull-up increment so the same page is requested next
                        // time: if page 3 fails, pageNum goes back to 2. The pageNum > 1 check
                        // keeps it from dropping below 1.
                        if (loadType == LoadType.AddAll && pageNum > 1) {
                            pageNum--;
                        }
                        // The spinner is stopped before the activity check, behind a null check,
                        // because onDestroyView clears the view fields.
                        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.setRefreshing(false);
                        }
                        if (getActivity() == null) {
                            return;
                        }
                        ((MainActivity) getActivity()).hideLoadingDialog();
                        ((MainActivity) getActivity()).showRequestToast(
                                jsonResponse.getStatus(), jsonResponse.getMessage());
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected view fields, so later callbacks must not rely on them.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the singleton only when it points at this object, so the next getInstance builds
        // a new fragment instead of returning a destroyed one.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes an open picker so it does not stay on screen while the fragment is paused.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Builds a new picker each time from a freshly inflated layout, registers onSelectListener and
     * shows the picker below ll_select.
     */
    private void selectCity() {
        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.public_select_city_fragment, null);
        selectCityActivity = new SelectCityActivity(getActivity(), contentView, 1);
        selectCityActivity.setOnSelectListener(onSelectListener);
        popWindowSelectCity(contentView, ll_select);
    }

    private void popWindowSelectCity(View contentView, LinearLayout locationLinear) {
        // 这里的第二个参数是指定popupWindow的宽，可以写固定的宽，
        // 也可以写成LayoutParams.WRAP_CONTENT，
        // 这样就会根据内容自适应宽度。
        // 第三个参数是高
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_dialog_bg));
        // Non-focusable, so touches outside the popup still reach the place rows, whose onClick
        // closes it.
        popupWindow.setFocusable(false);
        popupWindow.showAsDropDown(locationLinear);
        // Marks the picker as shown. onSelect closes the popup once one of its branches sets this
        // back to false.
        selectCityActivity.setShow(true);
    }

    /**
     * Writes a picked place into the start or end row, according to isStartAdd. With location 0, a
     * city containing '不限' keeps only the province, an area containing '不限' keeps the city, and a
     * province containing '全国' shows '全国'; the first and third cases also mark the picker hidden.
     * Any other pick shows the most specific non-empty name, area first, then city, then province.
     */
    private SelectCityActivity.OnSelectListener onSelectListener = new SelectCityActivity.OnSelectListener() {
        @Override
        public void onSelect(SelectCityActivity selectCityActivity, String provice,
                             String provice_id, String city, String city_id, String area,
                             String area_id, int location, boolean selected) {
            String cp = provice + city;
            String cpa = provice + city + area;
            if (isStartAdd) {
                if (!StringUtil.isEmpty(city) && city.contains("不限") && location == 0) {
                    selectCityActivity.setShow(false);
                    mStartPlaceTv.setText(provice);
                    startAddress = provice;
                    startProvince = provice;
                    startCity = "";
                    startArea = "";
                } else if (!StringUtil.isEmpty(area) && area.contains("不限") && location == 0) {
                    mStartPlaceTv.setText(city);
                    // When the province and city names are equal, the province alone is used;
                    // otherwise the two are joined, so province 'A' with city 'B' gives 'AB'.
                    startAddress = provice.equals(city) ? provice : cp;
                    startProvince = provice;
                    startCity = city;
                    startArea = "";
                } else if (!StringUtil.isEmpty(provice) && provice.contains("全国") && location == 0) {
                    mStartPlaceTv.setText("全国");
                    startProvince = "";
                    startCity = "";
                    startArea = "";
                    selectCityActivity.setShow(false);
                } else {
                    if (!StringUtil.isEmpty(area)) {
                        mStartPlaceTv.setText(area);
                    } else if (!StringUtil.isEmpty(city)) {
                        mStartPlaceTv.setText(city);
                    } else if (!StringUtil.isEmpty(provice)) {
                        mStartPlaceTv.setText(provice);
                    }
                    startProvince = provice;
                    startCity = city;
                    startArea = area;
                }

                // A pick that leaves the picker shown and not selected keeps the popup open so the
                // user can keep choosing. Closing it resets pageNum but sends no request until
                // search is pressed.
                if (!selectCityActivity.isShow() || selected) {
                    popupWindow.dismiss();
                    pageNum = 1;
                }

            } else {
                if (!StringUtil.isEmpty(city) && city.contains("不限") && location == 0) {
                    selectCityActivity.setShow(false);
                    mEndPlaceTv.setText(provice);
                    endAddress = provice;
                    endtProvince = provice;
                    endtCity = "";
                    endtArea = "";
                } else if (!StringUtil.isEmpty(area) && area.contains("不限") && location == 0) {
                    mEndPlaceTv.setText(city);
                    endAddress = provice.equals(city) ? provice : cp;
                    endtProvince = provice;
                    endtCity = city;
                    endtArea = "";
                } else if (!StringUtil.isEmpty(provice) && provice.contains("全国") && location == 0) {
                    mEndPlaceTv.setText("全国");
                    endtProvince = "";
                    endtCity = "";
                    endtArea = "";
                    selectCityActivity.setShow(false);
                } else {
                    if (!StringUtil.isEmpty(area)) {
                        mEndPlaceTv.setText(area);
                    } else if (!StringUtil.isEmpty(city)) {
                        mEndPlaceTv.setText(city);
                    } else if (!StringUtil.isEmpty(provice)) {
                        mEndPlaceTv.setText(provice);
                    }
                    endtProvince = provice;
                    endtCity = city;
                    endtArea = area;
                }

                if (!selectCityActivity.isShow() || selected) {
                    popupWindow.dismiss();
                    pageNum = 1;
                }
            }

        }
    };

    @Override
    public void refreshDatas() {
        super.refreshDatas();
        // Only the search button sets showDialog. Clearing it here means the dialog is hidden once
        // per search.
        if (showDialog) {
            showDialog = false;
            ((MainActivity) getActivity()).hideLoadingDialog();
        }

        // On the last page only pull-down stays enabled: page 3 of 3 sets TOP, while page 2 of 3
        // keeps BOTH.
        if (pageNum == maxPage) {
            mRefreshLayout.setDirection(RefreshLayoutDirection.TOP);
        } else {
            mRefreshLayout.setDirection(RefreshLayoutDirection.BOTH);
        }


        if (loadType == LoadType.AddAll) {
            adapter.addAll(distributeDatas);
        } else if (loadType == LoadType.ReplaceALL) {
            adapter.replaceAll(distributeDatas);
        }

        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's data list directly. A row without an image URL shows a
        // toast instead of opening the image screen.
        String url = adapter.getData().get(position).getImgUrl();
        if (StringUtil.isEmpty(url)) {
            showToast("暂无图片");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("imgUrl", url);
            openActivityNotClose(DistributionImageActivity.class, bundle);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Search restarts at page 1, replaces the list and sets showDialog so that
            // refreshDatas hides the loading dialog.
            case R.id.search_btn:
                pageNum = 1;
                showDialog = true;
                loadType = LoadType.ReplaceALL;
                getDistributionStation();
                break;
            case R.id.start_place_con:
                // Tapping a place row while a picker is open only closes it. Otherwise the tapped
                // row decides which label the new picker fills.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    isStartAdd = true;
                    selectCity();
                }
                break;
            case R.id.end_place_con:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    isStartAdd = false;
                    selectCity();
                }
                break;
            default:
                break;
        }
    }
}
