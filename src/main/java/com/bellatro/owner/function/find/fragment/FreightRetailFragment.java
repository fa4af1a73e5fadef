/*
 * Shows a paged list of freight entries filtered by start place, end place and one of two
 * categories, and reloads it whenever a filter or a refresh gesture changes. A filter click opens
 * a province/city dialog or a two-item popup. Each selection stores a filter value, resets to page
 * 1 with LoadType.ReplaceALL and calls getFreightList. Pull-down and pull-up go through the same
 * call. The response handler writes datas, pageNum and maxPage back before refreshDatas passes
 * them to setListViewStatus. getInstance hands out a single static instance, which onDestroy
 * drops.
 */
package com.bellatro.owner.function.find.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zenlelin.library.util.DateUtil;
import com.zenlelin.library.util.LogUtil;
import com.zenlelin.library.util.StringUtil;
import com.zenlelin.library.view.VerticalPopupWindowView;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;
import com.bellatro.owner.api.HomeAPI;
import com.bellatro.owner.bean.FreightList;
import com.bellatro.owner.enums.LoadType;
import com.bellatro.owner.function.base.BaseFragment;
import com.bellatro.owner.function.find.activity.FreightActivity;
import com.bellatro.owner.utils.ProvincesCascade;
import com.bellatro.owner.widgets.view.DialogProvince;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FreightRetailFragment extends BaseFragment implements View.OnClickListener {

    @InjectView(R.id.list)
    ListView mListView;
    @InjectView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    /**
     * Holds only the latest page from the server, because each successful response replaces this
     * list instead of appending to it.
     */
    private List<FreightList.Freight> datas;
    /**
     * Created once in initData and reused afterwards, so its items survive when the view is
     * rebuilt.
     */
    private QuickAdapter<FreightList.Freight> adapter;

    @InjectView(R.id.start_place_con)
    LinearLayout mStartPlaceCon;
    @InjectView(R.id.start_place)
    TextView mStartPlace;
    @InjectView(R.id.end_place)
    TextView mEndPlace;
    @InjectView(R.id.end_place_con)
    LinearLayout mEndPlaceCon;
    @InjectView(R.id.retail)
    TextView mRetail;
    @InjectView(R.id.retail_con)
    LinearLayout mRetailCon;

    /**
     * 配载地点和配载类型
     */
    private int cateId;
    /**
     * Filter values sent with every request. Both stay empty until the user picks a place, and
     * cateId stays 0 until a category is chosen.
     */
    private String endLine = "";
    private String startLines = "";
    /**
     * Volatile so that the double-checked lock in getInstance sees a fully built instance from any
     * thread.
     */
    private static volatile FreightRetailFragment fragment;
    /**
     * Province/city lookup used by the place dialog to list a province's cities; it is created in
     * initData.
     */
    ProvincesCascade pc;

    /**
     * Builds the instance under a class lock only when none exists. The second null check stops
     * two threads that both passed the first check from each creating one.
     */
    public static FreightRetailFragment getInstance() {
        if (fragment == null) {
            synchronized (FreightRetailFragment.class) {
                if (fragment == null) {
                    fragment = new FreightRetailFragment();
                }
            }
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt on every creation, so list data is not kept across fragment recreation.
        datas = new ArrayList<FreightList.Freight>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = setContentView(inflater, R.layout.fragment_freight_retail);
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
        mStartPlaceCon.setOnClickListener(this);
        mEndPlaceCon.setOnClickListener(this);
        mRetailCon.setOnClickListener(this);
        mRefreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Pull-down restarts at page 1 and replaces the shown list.
                pageNum = 1;
                loadType = LoadType.ReplaceALL;
                getFreightList();
            }

            @Override
            public void onPullUpToRefresh() {
                // Pull-up asks for the next page and adds it to the list. If the request fails,
                // onFailResponse undoes this increment.
                pageNum++;
                loadType = LoadType.AddAll;
                getFreightList();
            }
        });
    }

    @Override
    protected void initData() {
        pc = ProvincesCascade.newInstance(getActivity());
        pageNum = 1;
        maxPage = 1;
        if (adapter == null) {
            adapter = new QuickAdapter<FreightList.Freight>(getActivity(), R.layout.item_freight) {
                @Override
                protected void convert(BaseAdapterHelper helper, FreightList.Freight item) {
                    // Each row shows the route, the name, the price with a yen sign in front and
                    // the period time as year-month-day. The weight cell is reused for a fixed
                    // label, right-aligned with 8 px of right padding.
                    helper.setText(R.id.start_place, item.getStartLine())
                            .setText(R.id.end_place, item.getEndLine())
                            .setText(R.id.type, item.getName())
                            .setVisible(R.id.length, 4)
                            .setText(R.id.price, "¥" + StringUtil.toString(item.getPrice()))
                            .setText(R.id.time, DateUtil.parseToString(item.getPeriodTime(), "yyyy-MM-dd"));
                    TextView weight = helper.getView(R.id.weight);
                    weight.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    weight.setPadding(0, 0, 8, 0);
                    weight.setText("均价");
                }
            };
        }
        // Loads only when nothing is shown yet.
        if (adapter.getCount() == 0) {
            getFreightList();
        }
    }

    private void getFreightList() {
        // showDialog is set true by each filter selection and cleared after a successful response,
        // so the activity's loading dialog appears for filter changes.
        if (showDialog) {
            ((FreightActivity) getActivity()).showLoadingDialog();
        }
        HomeAPI.getInstance().getFreightList(startLines, endLine, cateId, pageNum, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                LogUtil.i("msg","getFreightList1----"+jsonResponse.toString());
                // The server's page number and total page count overwrite the local ones, so
                // pageNum follows the page that was actually returned.
                FreightList freightList = jsonResponse.getData(FreightList.class);
                datas = freightList.getData();
                maxPage = freightList.getTotalPage();
                pageNum = freightList.getPageNo();
                refreshDatas();
                ((FreightActivity) getActivity()).hideLoadingDialog();
                showDialog = false;
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                // Rolls back the pull-up increment so the next pull-up retries the same page. For
                // example, pageNum 2 becomes 3 on pull-up and returns to 2 here.
                if (loadType == LoadType.AddAll) {
                    pageNum--;
                }
                LogUtil.i("msg","getFreightList0----"+jsonResponse.toString());
                // Stops when the fragment is detached or its views were reset, because the dialog
                // and toast need the activity and setRefreshing needs the layout.
                if (getActivity() == null || mRefreshLayout == null) {
                    return;
                }
                ((FreightActivity) getActivity()).hideLoadingDialog();
                ((FreightActivity) getActivity()).showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
                mRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void refreshDatas() {
        super.refreshDatas();
        // Hands the adapter and the page just loaded to setListViewStatus.
        setListViewStatus(adapter, datas);
    }

    /**
     * flag 0 edits the start place and any other value edits the end place; the chosen text view
     * and filter field follow from it.
     */
    private void showProvienceDialog(final int flag) {
        final TextView view;
        if (flag == 0) {
            view = mStartPlace;
        } else {
            view = mEndPlace;
        }
        DialogProvince dialog = new DialogProvince(getActivity(), 2);
        dialog.setCityListener(new DialogProvince.OnCitySelectedListener() {

            @Override
            public void onCitySelectedAddress(long pId, long cId, long coId, String... areas) {
                String str = "";
                if (cId == 0) { //如果是选择省份
                    view.setText(areas[0]);
                    //获取到该省的数据，有几个城市
                    int cityIndex = pc.getCityIndex(areas[0]);
                    // Collects the names of the province's cities whose code differs from pId and
                    // joins them with commas. For example, cities A and B give "A,B," and the
                    // trailing comma is then removed. An empty city list leaves str empty.
                    ArrayList<HashMap<String, Object>> city = pc.getCity().get(cityIndex);
                    StringBuffer sb = new StringBuffer();
                    for (HashMap<String, Object> item : city) {
                        if (StringUtil.toInt(item.get("code")) != pId) {
                            String name = (String) item.get("name");
                            sb.append(name);
                            sb.append(",");
                        }
                    }
                    if (sb.length() > 1) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    str = sb.toString();
                } else { //如果是选择市区
                    view.setText(areas[1]);
                    str = areas[1].replaceAll("市", "");
                }
                // Strips the city suffix character from the joined names too, so both branches
                // send names without it.
                if (str.contains("市")) {
                    str = str.replaceAll("市", "");
                }
                if (flag == 0) {
                    startLines = str;
                } else {
                    endLine = str;
                }
                // A new filter restarts paging at page 1, replaces the list and turns on the
                // loading dialog before reloading.
                pageNum = 1;
                loadType = LoadType.ReplaceALL;
                showDialog = true;
                getFreightList();
            }
        });
        dialog.show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_place_con:
                showProvienceDialog(0);
                break;
            case R.id.end_place_con:
                showProvienceDialog(1);
                break;
            case R.id.retail_con:
                // The popup offers two fixed category labels. Position 0 sends cateId 3 and any
                // other position sends 4, then the list reloads from page 1.
                final List<String> list = new ArrayList<>();
                list.add("零担重货");
                list.add("零担轻货");
                bellatroUtil.showPopupWindow(getActivity(), mRetail, list, new VerticalPopupWindowView.OnSelectedListener() {
                    @Override
                    public void setOnPopupWindowSelectedListener(int position) {
                        mRetail.setText(list.get(position));
                        if (position == 0) {
                            cateId = 3;
                        } else {
                            cateId = 4;
                        }
                        pageNum = 1;
                        loadType = LoadType.ReplaceALL;
                        showDialog = true;
                        getFreightList();
                    }
                }, new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the injected views, so mRefreshLayout becomes null, which onFailResponse checks
        // for.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only when it points to this instance, so a newer instance
        // already handed out by getInstance is not dropped.
        if (fragment == this) {
            fragment = null;
        }
    }

}
