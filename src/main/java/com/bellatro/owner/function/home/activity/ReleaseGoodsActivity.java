/*
 * Runs a form for publishing a freight load: places, date, goods name, weight and volume, vehicle
 * length and type, insurance and remark. Hooks inherited from the base activity read intent
 * extras, create the lists and date format, set the layout, load goods names, look up four
 * selection fragments and attach listeners. Picks from the fragments and the two grid adapters
 * come back through callbacks that fill text views and three parallel destination code lists.
 * Release reads the fields in getValue, validates them, joins the destination codes and calls
 * HomeAPI.addGoods; success stores the name and remark lists in SharedPreferences.
 */
package com.bellatro.owner.function.home.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.CheckUtil;
import com.zenlelin.library.util.ZenlelinUtil;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.HomeAPI;
import com.bellatro.owner.encrypt.AES256Cipher;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.function.home.adapter.GoodsNameAdapter;
import com.bellatro.owner.function.home.adapter.RemarkAdapter;
import com.bellatro.owner.function.home.frament.PublicSelectCityFragment;
import com.bellatro.owner.function.home.frament.SelectCarLengthFragment;
import com.bellatro.owner.function.home.frament.SelectCarTypeFragment;
import com.bellatro.owner.utils.BellatroUtil;
import com.bellatro.owner.utils.ProvincesCascade;
import com.bellatro.owner.widgets.view.MyGridView;
import com.bellatro.owner.widgets.view.TipsDialog;
import com.umeng.analytics.MobclickAgent;

import java.net.URLEncoder;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 类说明：发布货源页面
 */
public class ReleaseGoodsActivity extends FrameActivity implements View.OnClickListener,
        SelectCarLengthFragment.OnSelectCarLengthListener, SelectCarTypeFragment.OnSelectCarTypeListener,
        GoodsNameAdapter.IGoodsNameTypeClickCListener, RemarkAdapter.RemarkClickCListener {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.delivery_time)
    TextView tvTime;
    @InjectView(R.id.goods_info_layout)
    LinearLayout mGoodsInfoLayout;
    @InjectView(R.id.start_place)
    TextView tvStartPlace;
    @InjectView(R.id.end_place)
    TextView tvEndPlace;
    @InjectView(R.id.end_place_add)
    ImageView ivPlaceAdd;
    @InjectView(R.id.goods_info)
    EditText edGoodsType;
    @InjectView(R.id.ivGoodsName)
    ImageView ivGoodsName;
    @InjectView(R.id.rl_goodType)
    RelativeLayout rl_goodType;
    @InjectView(R.id.tvCarType)
    TextView tvCarType;
    @InjectView(R.id.car_length)
    TextView tvCarLength;
    @InjectView(R.id.edGoodsWeight)
    EditText edGoodsWeight;
    @InjectView(R.id.edGoodsVolume)
    EditText edGoodsVolume;
    @InjectView(R.id.edRemark)
    EditText edRemark;
    @InjectView(R.id.remark_gridview)
    MyGridView remark_gridview;
    @InjectView(R.id.releaseBtn)
    Button releaseBtn;
    @InjectView(R.id.check)
    CheckBox mCheck;
    @InjectView(R.id.goodsName_gridview)
    MyGridView goodsName_gridview;
    @InjectView(R.id.rg_carType)
    RadioGroup rg_carType;
    @InjectView(R.id.rgInsurance)
    RadioGroup rgInsurance;
    @InjectView(R.id.rb_PurchaseInsurance)// 是否购买保险:1:购买 2:不购买
    RadioButton rb_PurchaseInsurance;
    @InjectView(R.id.rb_platformInsurance)
    RadioButton rb_platformInsurance;
    @InjectView(R.id.rbCarpooling)
    RadioButton rbCarpooling;
    @InjectView(R.id.rbVehicle)
    RadioButton rbVehicle;
    @InjectView(R.id.rl_GoodsPrice)
    RelativeLayout rl_GoodsPrice;
    @InjectView(R.id.edGoodsPrice)
    EditText edGoodsPrice;
    @InjectView(R.id.cbOftenGoods)
    CheckBox cbOftenGoods;
    @InjectView(R.id.cb_publish)
    CheckBox cb_publish;
    @InjectView(R.id.tvPublishAgreement)
    TextView tvPublishAgreement;

    private FragmentManager fm = null;
    private PublicSelectCityFragment startAddrFragment, endAddrFragment;
    private SelectCarLengthFragment carLengthFragment;
    private SelectCarTypeFragment carTypeFragment;
    private String startProvinceName, startCityName, startAreaName;
    private long startProvince, startCity, startArea;
    /**
     * All three long fields start at 0, with or without the initializer. onSelectListener writes
     * them before the code lists copy them as decimal strings.
     */
    private long endProvince, endCity, endArea = 0;
    private String carType, carLength, remark;
    private String deliveryTime, startAddr, endAddr, goodsName, weight, volume, carTypeCode, carLengthCode;
    private String goodsPrice;
    private BellatroUtil bellatroUtil;
    private boolean isShow;
    private InputMethodManager imm;
    private View view;
    private TextView tv, mEndTv;
    private int index;
    //多点到货
    private List<View> mMoreEndPlaces;
    private String destinationPovinceName, destinationCityName, destinationAreaName;
    private String destMultProvince = "";
    private String destMultCity = "";
    private String destMultArea = "";
    /**
     * Says which destination the next end-address pick belongs to: 0 is the main tvEndPlace, and k
     * + 1 is the k-th added row.
     */
    private int mEndPlaceIndex = 0;
    //收货地址编码
    private List<String> provinceList;
    /**
     * provinceList, cityList and areaList run in parallel: entry i of each belongs to the same
     * destination. Every add, set or remove below touches all three together so their sizes stay
     * equal.
     */
    private List<String> cityList;
    private List<String> areaList;
    private List<String> goodsNameList;
    private List<String> remarkList;
    private PopupWindow mPopup;
    private GoodsNameAdapter adapter;
    private RemarkAdapter remarkAdapter;
    private ProvincesCascade pc;
    private SimpleDateFormat format = null;
    private Date date = null;
    private String version;
    /**
     * Holds "1" or "0", following the check box in onClick, and starts at "1".
     */
    private String isAutoPublish = "1";
    private String driverInfo = null;
    private int status = 0;
    private String goodsList = null;
    //推荐 标签存储
    private String strRemark = "";
    //购买保险
    private int buyInsuranceMethod = 2;
    //用车方式: 2 拼车, 1 其他
    private int carTypeMethod = 1;
    //常发货
    private int isOftenGoods = 0;
    //交易规则
    private String tradingRules = "http://tradingrules.example:8888/front/f/tpl/getTplTradingRules.act?";

    /**
     * 从上一个页面获取数据
     */
    @Override
    protected void receiveDataFromPreActivity() {
        // Without extras, driverInfo and goodsList stay null and status stays 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            driverInfo = bundle.getString("orderList");
            status = bundle.getInt("status", 0);
            goodsList = bundle.getString("goodsList");
        }
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        mMoreEndPlaces = new ArrayList<View>();
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        areaList = new ArrayList<>();
        goodsNameList = new ArrayList<>();
        remarkList = new ArrayList<>();
        mEndPlaceIndex = 0;
        fm = this.getSupportFragmentManager();
        // The pattern is a four-digit year, then month and day, joined by hyphens. initViews uses
        // it for the initial text of tvTime.
        format = new SimpleDateFormat("yyyy-MM-dd");
        // A java.sql.Date built from the current time; SimpleDateFormat formats it like any other
        // Date.
        date = new Date(System.currentTimeMillis());
        try {
            // Any exception here is swallowed, leaving version null, and that null is the value
            // releaseGoodsRequest passes on.
            version = String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
        }
    }

    /**
     * 初始化组件
     */
    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_release_goods);
        setToolbar(toolbar);
        // getGoodsNameList fills goodsNameList, which initData created. initViews then hands that
        // same list to the GoodsNameAdapter, so the grid starts populated.
        getGoodsNameList();
        initViews();
    }

    private void initViews() {
        pc = ProvincesCascade.newInstance(this);
        bellatroUtil = BellatroUtil.getInstance(this);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        //货物名称适配器
        adapter = new GoodsNameAdapter(this, goodsNameList);
        goodsName_gridview.setAdapter(adapter);
        adapter.registerOnClick(this);
        //推荐备注信息适配器
        remarkAdapter = new RemarkAdapter(this);
        remark_gridview.setAdapter(remarkAdapter);
        remarkAdapter.registerOnClickRemark(this);

        // The four fragments come from the layout by id and start hidden through setShow(false).
        // The toggle calls in onClick open and close them.
        startAddrFragment = (PublicSelectCityFragment) fm.findFragmentById(R.id.fragment_startAddress);
        startAddrFragment.setShow(false);
        endAddrFragment = (PublicSelectCityFragment) fm.findFragmentById(R.id.fragment_endAddress);
        endAddrFragment.setShow(false);
        carLengthFragment = (SelectCarLengthFragment) fm.findFragmentById(R.id.fragment_carLenth);
        carLengthFragment.setShow(false);
        carTypeFragment = (SelectCarTypeFragment) fm.findFragmentById(R.id.fragment_carType);
        carTypeFragment.setShow(false);
        // Destination picks are written into mEndTv, so it starts on the main destination until an
        // added row's text is tapped.
        mEndTv = tvEndPlace;
        tvTime.setText(format.format(date));
    }

    /**
     * 初始化监听
     */
    @Override
    protected void initListener() {
        tvTime.setOnClickListener(this);
        tvStartPlace.setOnClickListener(this);
        tvEndPlace.setOnClickListener(this);
        ivPlaceAdd.setOnClickListener(this);
        ivGoodsName.setOnClickListener(this);
        tvCarType.setOnClickListener(this);
        tvCarLength.setOnClickListener(this);
        releaseBtn.setOnClickListener(this);
        mCheck.setOnClickListener(this);
        tvPublishAgreement.setOnClickListener(this);
        // Both address fragments share one listener. The listener tells them apart by comparing
        // the reporting fragment with startAddrFragment and endAddrFragment.
        startAddrFragment.setOnSelectListener(onSelectListener);
        endAddrFragment.setOnSelectListener(onSelectListener);
        carLengthFragment.setOnSelectCarLenthListener(this);
        carTypeFragment.setOnSelectCarTypeListener(this);
        // One listener serves both radio groups. It recomputes every derived value from the
        // buttons' current states, so it does not matter which group fired.
        rg_carType.setOnCheckedChangeListener(onCheckedChangeListener);
        rgInsurance.setOnCheckedChangeListener(onCheckedChangeListener);
        cbOftenGoods.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCarType: //车辆类型
                carTypeFragment.toggle();
                // Closes the soft keyboard using edGoodsType's window token, so the keyboard does
                // not cover the opened fragment.
                imm.hideSoftInputFromWindow(edGoodsType.getWindowToken(), 0);
                break;
            case R.id.tvPublishAgreement: //交易规则
                String consignorId = "";
                try {
                    // Builds the consignorId query parameter: the inherited preference's
                    // customerId is encrypted with AES256Cipher, then URL-encoded as UTF-8. If
                    // anything throws, consignorId stays empty and the rules page opens on the
                    // bare tradingRules URL.
                    consignorId = "consignorId=" + URLEncoder.encode(AES256Cipher.AES_Encode(String.valueOf(preference.getLong("customerId"))),"utf-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ZenlelinUtil.openWebViewActivity(this, "顺程班车货主版交易规则", tradingRules + consignorId, "");
                break;
            case R.id.releaseBtn: //发布货源
                // checkRquire validates the form and sends the request only when every check
                // passes.
                checkRquire();
                break;
            case R.id.delivery_time:
                // The picker gets the current text as its starting date and writes the chosen date
                // back into tvTime.
                BellatroUtil.openDatePickerDialog(this, tvTime.getText().toString(), tvTime);
                break;
            case R.id.start_place: //始发
                startAddrFragment.toggle();
                break;
            case R.id.end_place: //收货
                // Points mEndTv and mEndPlaceIndex back at entry 0, so the next pick from
                // endAddrFragment overwrites the main destination rather than the last added row.
                mEndTv = tvEndPlace;
                mEndPlaceIndex = 0;
                endAddrFragment.toggle();
                break;
            case R.id.end_place_add: //多点到货
                addEndPlace();
                break;
            case R.id.ivGoodsName: //货物名称
                // isShow mirrors the grid's visibility. The GoodsNameAdapter callback also sets it
                // to false when that callback hides the grid.
                if (!isShow) {
                    goodsName_gridview.setVisibility(View.VISIBLE);
                    isShow = true;
                } else {
                    goodsName_gridview.setVisibility(View.GONE);
                    isShow = false;
                }

                imm.hideSoftInputFromWindow(edGoodsType.getWindowToken(), 0);
                break;
            case R.id.car_length:
                carLengthFragment.toggle();
                imm.hideSoftInputFromWindow(edGoodsType.getWindowToken(), 0);
                break;
            case R.id.cbOftenGoods: //常发货
                // A CheckBox toggles before its click listener runs, so this reads the new state:
                // 1 when checked, 0 when not.
                if (cbOftenGoods.isChecked()) {
                    isOftenGoods = 1;
                } else {
                    isOftenGoods = 0;
                }
                break;
            case R.id.check:
                if (mCheck.isChecked()) {
                    isAutoPublish = "1";
                } else {
                    isAutoPublish = "0";
                }
                break;
        }
    }

    /**
     * 菜单项
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isConsumed;
        switch (item.getItemId()) {
            // The up arrow refreshes the strings through getValue. The nested checks then close
            // the page only when the key fields are empty, and ask before leaving otherwise.
            case android.R.id.home:
                getValue();
                // Finishing needs both places, goodsName, carLength and carType empty, plus at
                // least one of weight and volume empty. For example, weight "5" with an empty
                // volume still finishes, while both filled shows the dialog.
                if (StringUtil.isEmpty(startAddr) && StringUtil.isEmpty(endAddr)) {
                    if (StringUtil.isEmpty(goodsName)) {
                        if (StringUtil.isEmpty(weight) || StringUtil.isEmpty(volume)) {
                            if (StringUtil.isEmpty(carLength)) {
                                if (!StringUtil.isEmpty(carType)) {
                                    compileSaveShow();
                                } else {
                                    finish();
                                }
                            } else {
                                compileSaveShow();
                            }
                        } else {
                            compileSaveShow();
                        }
                    } else {
                        compileSaveShow();
                    }
                } else {
                    compileSaveShow();
                }
                // The up item counts as consumed in both outcomes, so the base class never handles
                // it.
                isConsumed = true;
                break;
            default:
                isConsumed = super.onOptionsItemSelected(item);
                break;
        }

        return isConsumed;
    }

    private void compileSaveShow() {
        // The OK callback is empty, so that choice only closes the dialog and keeps the form. Only
        // onCancelClick finishes the activity.
        TipsDialog.makeDialog(this, "提示", "填写数据尚未保存，请先保存数据。", "继续", "离开", new TipsDialog.onDialogListener() {
            @Override
            public void onOkClick() {

            }

            @Override
            public void onCancelClick() {
                finish();
            }


        }).show();
    }


    /**
     * 关于输入抽象(非空判断)
     */
    private void checkRquire() {
        // getValue runs first because every check below reads the strings it sets.
        getValue();
        // Appends the chosen remark tag to the typed remark. Remark "fragile" with tag "urgent"
        // becomes "fragile,urgent", an empty remark gives just "urgent", and an empty tag leaves
        // remark as typed.
        remark += !StringUtil.isEmpty(strRemark) && !StringUtil.isEmpty(remark) ? "," + strRemark : strRemark;
        // The checks run in this order, and only the first failure shows its toast.
        if (StringUtil.isEmpty(startAddr)) {
            showToast("请输入始发地");
        } else if (StringUtil.isEmpty(endAddr)) {
            showToast("请输入目的地");
        } else if (StringUtil.isEmpty(goodsName)) {
            showToast("请选择货物名称");
        } else if (StringUtil.isEmpty(weight) && StringUtil.isEmpty(volume)) {
            showToast("请输入货物规格");
        } else if (StringUtil.isEmpty(carLength)) {
            showToast("请选择车长");
        } else if (StringUtil.isEmpty(carType)) {
            showToast("请选择车型");
        } else if (StringUtil.isEmpty(goodsPrice) && rb_platformInsurance.isChecked() == true) {
            showToast("请输入货物价值");
        } else if (!StringUtil.isEmpty(goodsPrice) && Double.parseDouble(goodsPrice) == 0 && rb_platformInsurance.isChecked() == true) {
            showToast("请输入正确的货物价值");
        } else if (remark.length() > 40) {
            showToast("备注字数超过限制");
        } else if (cb_publish.isChecked() != true) {
            showToast("请勾选同意《顺程班车货主版交易规则》");

        } else {
            MobclickAgent.onEvent(this, "3");// 统计：发布货源
            // getDestination has to run before the request because it builds destMultProvince,
            // destMultCity and destMultArea from the code lists.
            getDestination();//多点发货，重组地址
            releaseGoodsRequest();
        }
    }

    /**
     * 取出数据
     */
    private void getValue() {
        deliveryTime = tvTime.getText().toString().trim();
        startAddr = tvStartPlace.getText().toString().trim();
        endAddr = tvEndPlace.getText().toString().trim();
        goodsName = edGoodsType.getText().toString().trim();
        weight = edGoodsWeight.getText().toString().trim();
        volume = edGoodsVolume.getText().toString().trim();
        carLength = tvCarLength.getText().toString().trim();
        carType = tvCarType.getText().toString().trim();
        remark = edRemark.getText().toString().trim();
        goodsPrice = edGoodsPrice.getText().toString().trim();
    }

    /**
     * 多点收货:获取code(地址)
     */
    private void getAddEndAddrCode() {
        // Index 0 is the main destination, whose codes become the only entry while no added row
        // has codes. A row appends when its index has no entry yet, and a later pick for that row
        // replaces the stored codes.
        if (mEndPlaceIndex == 0 && provinceList.size() <= 1) {
            // The first pick for the main destination leaves one entry in each list. A second pick
            // with size 1 clears and re-adds that entry, so the main destination is replaced
            // rather than duplicated.
            provinceList.clear();
            cityList.clear();
            areaList.clear();
            provinceList.add(String.valueOf(endProvince));
            cityList.add(String.valueOf(endCity));
            areaList.add(String.valueOf(endArea));
        } else if (provinceList.size() == 0
                || mEndPlaceIndex > provinceList.size() - 1) {
            // For example, with only the main destination stored (size 1), a pick for the first
            // added row has mEndPlaceIndex 1. Since 1 > 0, its codes append as entry 1.
            provinceList.add(String.valueOf(endProvince));
            cityList.add(String.valueOf(endCity));
            areaList.add(String.valueOf(endArea));
        } else {
            setEndAddrCode();
        }
    }

    private void setEndAddrCode() {
        // Requires mEndPlaceIndex to be below the list size, because List.set throws
        // IndexOutOfBoundsException otherwise. Both callers check this before calling.
        provinceList.set(mEndPlaceIndex, String.valueOf(endProvince));
        cityList.set(mEndPlaceIndex, String.valueOf(endCity));
        areaList.set(mEndPlaceIndex, String.valueOf(endArea));
    }

    /**
     * 最多只能额外加2个目的地 即总共3个
     */
    protected boolean canAddEndPlace() {
        // A new row is allowed only while fewer than 2 rows exist and the row above has a place.
        // That row is the main destination for the first add and the last added row after that.
        // Every refusal shows a toast and returns false.
        if (mMoreEndPlaces.size() >= 2) {
            showToast("路线数达到最大值");
        } else if (mMoreEndPlaces.size() == 0
                && CheckUtil.isNull(tvEndPlace.getText().toString())) {
            showToast("请选择目的地");
        } else {
            if (mMoreEndPlaces.size() > 0) {
                TextView tv = (TextView) mMoreEndPlaces
                        .get(mMoreEndPlaces.size() - 1).findViewById(R.id.end_place);
                if (CheckUtil.isNull(tv.getText().toString())) {
                    showToast("请选择目的地");
                    return false;
                }
            }
            return true;
        }

        return false;
    }

    /**
     * 新添加 addEndPlace
     */
    protected void addEndPlace() {
        if (canAddEndPlace()) {
            // Each row is inflated without a parent and has its own end_place text and delete
            // button. The view and tv fields are reassigned on every add, so the listeners below
            // work from the clicked view instead.
            view = LayoutInflater.from(this).inflate(R.layout.item_end_palce, null);
            tv = (TextView) view.findViewById(R.id.end_place);
            view.findViewById(R.id.end_place_delect).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting a row drops it from the layout. When the row shows a place, its
                    // codes are dropped from all three code lists, where entry 0 is the main
                    // destination and added row k sits at k + 1.
                    mGoodsInfoLayout.removeView((View) v.getParent());
                    // The index is looked up after removeView but before mMoreEndPlaces.remove.
                    // The row is therefore still in the list, and index is its 0-based position
                    // among the added rows.
                    index = mMoreEndPlaces.indexOf((View) v.getParent());

                    // For example, deleting the first added row (index 0) while three code entries
                    // exist and that row shows a place removes entry 1. The main destination's and
                    // the other row's codes are kept.
                    if (index + 1 <= (provinceList.size() - 1)
                            && !StringUtil.isEmpty(((TextView) ((View) v.getParent()).findViewById(R.id.end_place)).getText().toString())) {
                        provinceList.remove(index + 1);
                        cityList.remove(index + 1);
                        areaList.remove(index + 1);
                    }
                    mMoreEndPlaces.remove(index);

                    // When no codes remain, the next pick is aimed back at the main destination.
                    if (provinceList.size() == 0) {
                        mEndPlaceIndex = 0;
                    }
                }
            });

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mEndTv = (TextView) v;
                    endAddrFragment.toggle();
                    // The + 1 skips the main destination at entry 0, so tapping the second added
                    // row sets mEndPlaceIndex to 2.
                    mEndPlaceIndex = mMoreEndPlaces.indexOf((View) v.getParent()) + 1;
                }
            });

            // The row is added to the list and to mGoodsInfoLayout together, so list positions
            // match the delete handler's lookup.
            mMoreEndPlaces.add(view);
            mGoodsInfoLayout.addView(view);
        }
    }

    /**
     * 发布货源:request
     */
    private void releaseGoodsRequest() {
        // An empty weight or volume becomes "0". goodsPrice is sent as "0" when empty or when
        // buyInsuranceMethod is 1, meaning rb_PurchaseInsurance is checked.
        weight = StringUtil.isEmpty(weight) ? "0" : weight;
        volume = StringUtil.isEmpty(volume) ? "0" : volume;
        goodsPrice = StringUtil.isEmpty(goodsPrice) || buyInsuranceMethod == 1 ? "0" : goodsPrice;
        showLoadingDialog();
        // Sends the joined destination strings, entry 0 of each code list (the main destination)
        // separately, and the trimmed text fields. carLength and carType are the labels read in
        // getValue, not the stored codes.
        HomeAPI.getInstance().addGoods(deliveryTime, startProvince, startCity, startArea, destMultProvince,
                destMultCity, destMultArea, provinceList.get(0), cityList.get(0), areaList.get(0),
                goodsName, weight, volume, carLength, carType, remark, buyInsuranceMethod, carTypeMethod, goodsPrice,
                isOftenGoods, version, new GsonRequest.GsonListener<JsonResponse>() {
                    @Override
                    public void onSuccessResponse(JsonResponse jsonResponse) {
                        // Both selection lists are persisted only after the server accepts, so a
                        // failed publish leaves the stored lists unchanged.
                        saveGoodsNameList(); //保存货物名称
                        saveRemarkList(); //保存备注

                        showToast("发布成功");
                        hideLoadingDialog();

                        // Opens the quotation list in place of this page, which openActivity finishes.
                        openActivity(QutationListActivity.class, null);
                    }

                    @Override
                    public void onFailResponse(JsonResponse jsonResponse) {
                        hideLoadingDialog();
                        // On failure the loading dialog closes and the server's status and message
                        // are shown. The form stays filled for another attempt.
                        showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
                    }
                });
    }

    @Override
    public void onSelect(SelectCarLengthFragment carLengthFragment, String carlength, String carlengthCode) {
        // The code goes into carLengthCode. The label set here is what getValue later reads as
        // carLength.
        this.carLengthCode = carlengthCode;
        tvCarLength.setText(carlength);
    }

    @Override
    public void onSelect(SelectCarTypeFragment carTypeFragment, String carType, String cartypeCode) {
        this.carTypeCode = cartypeCode;
        // Any type label containing "不限" is shown as the fixed text "不限车型", and that text is what
        // gets sent as carType.
        tvCarType.setText(carType.contains("不限") ? "不限车型" : carType);
    }

    private void getDestination() {
        // Joins each code list with commas in entry order, then drops the trailing comma:
        // provinceList ["5", "7"] gives "5,7". An empty list leaves an empty buffer, and the empty
        // branch returns "" without calling substring.
        StringBuffer provinceBuf = new StringBuffer();
        StringBuffer cityBuf = new StringBuffer();
        StringBuffer areaBuf = new StringBuffer();

        for (int i = 0; i < provinceList.size(); i++) {
            String province = provinceList.get(i).toString();
            String city = cityList.get(i).toString();
            String area = areaList.get(i).toString();
            provinceBuf.append(province.concat(","));
            cityBuf.append(city.concat(","));
            areaBuf.append(area.concat(","));
        }

        destMultProvince = StringUtil.isEmpty(provinceBuf.toString()) ?
                provinceBuf.toString() :
                provinceBuf.substring(0, provinceBuf.toString().length() - 1).toString();

        destMultCity = StringUtil.isEmpty(cityBuf.toString()) ?
                cityBuf.toString() :
                cityBuf.substring(0, cityBuf.toString().length() - 1).toString();

        destMultArea = StringUtil.isEmpty(areaBuf.toString()) ?
                areaBuf.toString() :
                areaBuf.substring(0, areaBuf.toString().length() - 1).toString();

    }

    @Override
    public void onClick(GoodsNameAdapter goodsNameAdapter, String goodsName, List<String> data) {
        // Adopts the adapter's list as goodsNameList, so saveGoodsNameList later stores the
        // contents and order the adapter holds.
        this.goodsNameList = data;
        edGoodsType.setText(goodsName);
        goodsName_gridview.setVisibility(View.GONE);
        isShow = false;
    }

    @Override
    public void onClick(RemarkAdapter remarkAdapter, String remarStr, List<String> data) {
        // Only the latest tag is kept; checkRquire merges it into the remark, and saveRemarkList
        // stores remarkList.
        this.strRemark = remarStr;
        this.remarkList = data;
    }

    /**
     * 系统回退键:有未保存数据时弹出提示，否则关闭页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first ACTION_DOWN of the back key runs the check; key repeats and key-up skip
        // it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            getValue();

            // Same rules as the up arrow, except that the delivery side is judged by provinceList
            // instead of the end-place text. Any stored destination code shows the dialog.
            if (StringUtil.isEmpty(startAddr)) {
                if (provinceList.size() > 0) {
                    compileSaveShow();
                } else {
                    if (StringUtil.isEmpty(goodsName)) {
                        if (StringUtil.isEmpty(weight) || StringUtil.isEmpty(volume)) {
                            if (StringUtil.isEmpty(carLength)) {
                                if (!StringUtil.isEmpty(carType)) {
                                    compileSaveShow();
                                } else {
                                    finish();
                                }
                            } else {
                                compileSaveShow();
                            }
                        } else {
                            compileSaveShow();
                        }
                    } else {
                        compileSaveShow();
                    }
                }
            } else {
                compileSaveShow();
            }
        }

        // Returns true for every back key event, so the base class never closes the page on back
        // and leaving goes through finish() above. Other keys go to super.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    //按钮checkedChangListener
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The price row is shown only while platform insurance is checked.
            rl_GoodsPrice.setVisibility((rb_platformInsurance.isChecked() == true ? View.VISIBLE : View.GONE));
            // buyInsuranceMethod is 1 with rb_PurchaseInsurance checked and 2 otherwise.
            buyInsuranceMethod = (rb_PurchaseInsurance.isChecked() == true ? 1 : 2);
            // carTypeMethod is 2 when rbCarpooling is checked and 1 otherwise.
            carTypeMethod = (rbCarpooling.isChecked() != true ? 1 : 2);
        }
    };

    //始发/multiple收货 地址checkedChangedListener
    private PublicSelectCityFragment.OnSelectListener onSelectListener = new PublicSelectCityFragment.OnSelectListener() {
        @Override
        public void onSelect(PublicSelectCityFragment scf, String provinceName, String provinceCode, String cityName, String cityCode, String countyName, String countyCode, int position, boolean isCheck) {
            // s is the province plus city, and s1 adds the county; both are used only for the
            // displayed text.
            String s = provinceName + cityName;
            String s1 = provinceName + cityName + countyName;
            if (startAddrFragment.equals(scf)) { //始发地
                // There are three cases. A "不限" city at position 0 keeps only the province, with
                // city and area codes 0. A "不限" county at position 0 keeps province and city, with
                // area 0. Otherwise all three codes are kept.
                if (!StringUtil.isEmpty(cityName) && cityName.contains("不限") && position == 0) {
                    tvStartPlace.setText(provinceName);
                    startProvince = StringUtil.toLong(provinceCode);
                    startCity = 0;
                    startProvinceName = provinceName;
                    startArea = 0;
                } else if (!StringUtil.isEmpty(countyName) && countyName.contains("不限") && position == 0) {
                    // When the province and city names are equal, the name is shown once. For
                    // example, province "A", city "A", county "B" shows "AB" rather than "AAB".
                    tvStartPlace.setText(provinceName.equals(cityName) ? provinceName : s);
                    startProvince = StringUtil.toLong(provinceCode);
                    startCity = StringUtil.toLong(cityCode);
                    startCityName = cityName;
                    startProvinceName = provinceName;
                    startArea = 0;
                } else {
                    tvStartPlace.setText(provinceName.equals(cityName) ? cityName + countyName : s1);
                    startProvince = StringUtil.toLong(provinceCode);
                    startCity = StringUtil.toLong(cityCode);
                    startArea = StringUtil.toLong(countyCode);
                    startAreaName = countyName;
                    startProvinceName = provinceName;
                    startCityName = cityName;
                }
                // The field stays clickable when a city name came back or the province is one of
                // the four listed names.
                tvStartPlace.setClickable(!StringUtil.isEmpty(cityName) || provinceName.equals("北京") || provinceName.equals("天津") || provinceName.equals("重庆") || provinceName.equals("上海"));
            } else if (endAddrFragment.equals(scf)) {
                if (!StringUtil.isEmpty(cityName) && cityName.contains("不限") && position == 0) {
                    mEndTv.setText(provinceName);
                    endProvince = StringUtil.toLong(provinceCode);
                    endCity = 0;
                    endArea = 0;

                    // getAddEndAddrCode files the codes under mEndPlaceIndex.
                    getAddEndAddrCode();
                } else if (!StringUtil.isEmpty(countyName) && countyName.contains("不限") && position == 0) {
                    mEndTv.setText(provinceName.equals(cityName) ? provinceName : s);
                    endProvince = StringUtil.toLong(provinceCode);
                    endCity = StringUtil.toLong(cityCode);
                    endArea = 0;

                    getAddEndAddrCode();
                } else {
                    mEndTv.setText(provinceName.equals(cityName) ? cityName + countyName : s1);
                    endProvince = StringUtil.toLong(provinceCode);
                    endCity = StringUtil.toLong(cityCode);
                    endArea = StringUtil.toLong(countyCode);

                    // A full-address pick files its codes here rather than through
                    // getAddEndAddrCode. The first branch matches that method's first branch, but
                    // appending also needs endArea above 0.
                    if (mEndPlaceIndex == 0 && provinceList.size() <= 1) {
                        provinceList.clear();
                        cityList.clear();
                        areaList.clear();
                        provinceList.add(String.valueOf(endProvince));
                        cityList.add(String.valueOf(endCity));
                        areaList.add(String.valueOf(endArea));
                    } else if (endArea > 0 && (provinceList.size() == 0 || mEndPlaceIndex > provinceList.size() - 1)) {
                        provinceList.add(String.valueOf(endProvince));
                        cityList.add(String.valueOf(endCity));
                        areaList.add(String.valueOf(endArea));
                    } else if (mEndPlaceIndex < provinceList.size() || provinceName.equals("北京") || provinceName.equals("天津") || provinceName.equals("重庆") || provinceName.equals("上海") || isCheck) {
                        if (endCity > 0 && mEndPlaceIndex < provinceList.size()) {
                            setEndAddrCode();
                        } else if (endCity > 0) {
                            provinceList.add(String.valueOf(endProvince));
                            cityList.add(String.valueOf(endCity));
                            areaList.add(String.valueOf(endArea));
                        }
                    }
                }
                // The main field and the field just written get the same clickable state; this
                // matters when mEndTv is an added row.
                tvEndPlace.setClickable(!StringUtil.isEmpty(cityName) || provinceName.equals("北京") || provinceName.equals("天津") || provinceName.equals("重庆") || provinceName.equals("上海"));
                mEndTv.setClickable(!StringUtil.isEmpty(cityName) || provinceName.equals("北京") || provinceName.equals("天津") || provinceName.equals("重庆") || provinceName.equals("上海"));
            }
        }
    };

    /**
     * 存储货物名称列表
     */
    private void saveGoodsNameList() {
        // When more than 23 names exist and the new name is absent, entry 22 is dropped first. For
        // example, 24 names become 23, and after the insert at position 20 the list holds 24
        // again.
        if (goodsNameList.size() > 23 && !goodsNameList.contains(goodsName)) {
            goodsNameList.remove(22);
        }

        // A name already in the list is not added again and keeps its place.
        if (!goodsNameList.contains(goodsName)) {
            goodsNameList.add(20, goodsName);
        }

        // Stored as a count under goodsNameNums plus keys item_0 to item_(n-1), the layout that
        // getGoodsNameList reads back.
        SharedPreferences.Editor editor = getSharedPreferences("GoodsNameDataList", MODE_PRIVATE).edit();
        editor.putInt("goodsNameNums", goodsNameList.size());
        for (int i = 0; i < goodsNameList.size(); i++) {
            editor.putString("item_" + i, goodsNameList.get(i));
        }

        editor.commit();
    }

    /**
     * 存储备注列表
     */
    private void saveRemarkList() {
        // The stored count is the full list size. Entries from position 11 on are removed unless
        // their text is "其他", and every iteration commits on its own.
        SharedPreferences.Editor editor = getSharedPreferences("remarkDataList", MODE_PRIVATE).edit();
        editor.putInt("remarkNums", remarkList.size());
        for (int i = 0; i < remarkList.size(); i++) {
            String name = remarkList.get(i);
            if (i < 11 || name.equals("其他")) {
                editor.putString("item_" + i, remarkList.get(i));
                editor.commit();
            } else {
                editor.remove("item_" + i);
                editor.commit();
            }
        }
    }

    private void getGoodsNameList() {
        // The resource array is the fallback, used only when no stored count exists.
        String[] _goodsName = context.getResources().getStringArray(R.array.goods_name);
        String environItem = null;

        SharedPreferences preferDataList = context.getSharedPreferences("GoodsNameDataList", MODE_PRIVATE);
        int goodsNameNums = preferDataList.getInt("goodsNameNums", 0);

        // A stored count above 0 takes precedence over the resource array. A missing item key adds
        // null at that position.
        if (goodsNameNums > 0) {
            for (int i = 0; i < goodsNameNums; i++) {
                environItem = preferDataList.getString("item_" + i, null);
                goodsNameList.add(environItem);
            }
        } else {
            for (int i = 0; i < _goodsName.length; i++) {
                goodsNameList.add(_goodsName[i]);
            }
        }
    }

}
