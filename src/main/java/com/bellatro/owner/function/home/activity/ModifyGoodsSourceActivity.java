/*
 * Loads one existing goods listing by id from the server, fills an edit form with it, and lets the
 * user change the route, goods, vehicle, insurance and remarks before sending an update.
 * receiveDataFromPreActivity reads the id. initData creates the lists and the date format.
 * initComponent sets the layout, loads the saved goods names, wires the adapters and the hidden
 * picker fragments, and finally requests the listing; the response fills the form through
 * getUpdateData. These hooks depend on each other in that order, and initListener needs the
 * fragments found in initViews. Destination routes live in three parallel string lists (province,
 * city, area codes) shared with ModifyGoodsAdapter, and the destination picker writes into the
 * entry at listPostion. On submit, checkRquire reads the fields, getDestination joins the routes,
 * and updateGoodsRequest sends them; on success it saves the goods names and remarks to shared
 * preferences.
 */
package com.bellatro.owner.function.home.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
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
import com.zenlelin.library.util.ZenlelinUtil;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.HomeAPI;
import com.bellatro.owner.bean.ReleaseGoodsInfo;
import com.bellatro.owner.encrypt.AES256Cipher;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.function.home.adapter.GoodsNameAdapter;
import com.bellatro.owner.function.home.adapter.ModifyGoodsAdapter;
import com.bellatro.owner.function.home.adapter.RemarkAdapter;
import com.bellatro.owner.function.home.frament.PublicSelectCityFragment;
import com.bellatro.owner.function.home.frament.SelectCarLengthFragment;
import com.bellatro.owner.function.home.frament.SelectCarTypeFragment;
import com.bellatro.owner.utils.BellatroUtil;
import com.bellatro.owner.utils.ListViewForScrollView;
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
 * Implements several callback interfaces so the adapters, fragments and views all report back to
 * this one object. The three onClick overloads and the two onSelect overloads are told apart only
 * by the type of their first parameter.
 */
public class ModifyGoodsSourceActivity extends FrameActivity implements View.OnClickListener, SelectCarLengthFragment.OnSelectCarLengthListener, SelectCarTypeFragment.OnSelectCarTypeListener, GoodsNameAdapter.IGoodsNameTypeClickCListener, ModifyGoodsAdapter.IClickButtonListener, AdapterView.OnItemClickListener, RemarkAdapter.RemarkClickCListener{

    /**
     * Assigned in initData; initViews uses it to find the picker fragments declared in the layout.
     */
    private FragmentManager fm = null;
    private PublicSelectCityFragment startAddrFragment;
    private PublicSelectCityFragment endAddrFragment;
    private SelectCarLengthFragment carLengthFragment;
    private SelectCarTypeFragment carTypeFragment;
    private InputMethodManager imm;
    /**
     * The text view the destination picker writes its result into. It is set to tvEndPlace both in
     * initViews and whenever the main destination is tapped.
     */
    private TextView mEndTv;
    private List<View> mMoreEndPlaces;
    private PopupWindow mPopup;
    @InjectView(R.id.toolbar) Toolbar toolbar;
    @InjectView(R.id.delivery_time) TextView tvTime;
    @InjectView(R.id.goods_info_layout) LinearLayout mGoodsInfoLayout;
    @InjectView(R.id.start_place) TextView tvStartPlace;
    @InjectView(R.id.end_place) TextView tvEndPlace;
    @InjectView(R.id.end_place_add) ImageView ivPlaceAdd;
    @InjectView(R.id.goods_info) EditText edGoodsType;
    @InjectView(R.id.ivGoodsName) ImageView ivGoodsName;
    @InjectView(R.id.rl_goodType) RelativeLayout rl_goodType;
    @InjectView(R.id.tvCarType) TextView tvCarType;
    @InjectView(R.id.car_length) TextView tvCarLength;
    @InjectView(R.id.edGoodsWeight) EditText edGoodsWeight;
    @InjectView(R.id.edGoodsVolume) EditText edGoodsVolume;
    @InjectView(R.id.edRemark) EditText edRemark;
    @InjectView(R.id.remark_gridview) MyGridView remark_gridview;
    @InjectView(R.id.releaseBtn) Button releaseBtn;
    @InjectView(R.id.goodsName_gridview) MyGridView goodsName_gridview;
    @InjectView(R.id.goodsSourceList) ListViewForScrollView list;
    @InjectView(R.id.rg_carType) RadioGroup rg_carType;
    @InjectView(R.id.rgInsurance) RadioGroup rgInsurance;
    @InjectView(R.id.rb_PurchaseInsurance) RadioButton rb_PurchaseInsurance;
    @InjectView(R.id.rb_platformInsurance) RadioButton rb_platformInsurance;
    @InjectView(R.id.rbCarpooling) RadioButton rbCarpooling;
    @InjectView(R.id.rbVehicle) RadioButton rbVehicle;
    @InjectView(R.id.rl_GoodsPrice) RelativeLayout rl_GoodsPrice;
    @InjectView(R.id.edGoodsPrice) EditText edGoodsPrice;
    @InjectView(R.id.cbOftenGoods) CheckBox cbOftenGoods;
    @InjectView(R.id.cb_publish) CheckBox cb_publish;
    @InjectView(R.id.tvPublishAgreement) TextView tvPublishAgreement;

    /**
     * Id of the listing to edit. It stays 0 when the intent has no extras or no "goodsId" key.
     */
    private long goodsId;
    private ReleaseGoodsInfo.ReleaseGoods releaseGoods;
    /**
     * provinceList, cityList and areaList are parallel: index i of each together forms destination
     * route i. Codes are kept as strings, with "0" for a level that was not chosen.
     */
    private List<String> provinceList;
    private List<String> cityList;
    private List<String> areaList;
    private List<String> goodsNameList;
    private List<String> remarkList;
    /**
     * Codes chosen in the pickers. A level picked as "不限" is stored as 0.
     */
    private long startProvince, startCity, startArea;
    private long endProvince, endCity;
    private long endArea = 0;
    private String startProvinceName, startCityName, startAreaName;
    private String destinationPovinceName, destinationCityName, destinationAreaName;
    private String deliveryTime, startAddr, endAddr, goodsName, weight, volume, carLength, carType, remark, strRemark = "";
    /**
     * Comma-joined destination codes for all routes, built by getDestination just before the
     * update request.
     */
    private String destMultProvince = "";
    private String destMultArea = "";
    private String destMultCity = "";
    private int mEndPlaceIndex = 0;
    private SimpleDateFormat format = null;
    private Date date = null;
    private String goodsList = null;
    private String carLengthCode, carTypeCode, goodsPrice;
    private boolean isShow;
    private ProvincesCascade pc;
    private String[] destMultProvinceArray = null;
    private String[] destMultCityArray = null;
    private String[] destMultAreaArray = null;
    private GoodsNameAdapter adapter;
    private ModifyGoodsAdapter modifyGoodsAdapter;
    /**
     * Index of the route the destination picker edits. It is 0 after tapping the main destination
     * and the row position after tapping a list item; at -1 neither update path changes any route.
     */
    private int  listPostion= -1;
    private BellatroUtil bellatroUtil;
    private RemarkAdapter remarkAdapter;
    private String version;
    /**
     * 1 means the shipper buys insurance and 2 means the platform does; it starts at 2 and the
     * loaded listing overrides it.
     */
    private int buyInsuranceMethod = 2;
    /**
     * 1 is a whole vehicle and 2 is carpooling, matching rbVehicle and rbCarpooling.
     */
    private int carTypeMethod = 1;
    private int isOftenGoods = 0;
    /**
     * Base address of the trading rules page. The tvPublishAgreement click appends the encrypted
     * consignor parameter to it.
     */
    private String tradingRules = "http://rules.example:8888/front/f/tpl/getTplTradingRules.act?";

    @Override
    protected void receiveDataFromPreActivity() {
        // getExtras returns null when the intent carries no extras, hence the check.
        Bundle bundle = getIntent().getExtras();

        if(bundle != null) {
            goodsId = bundle.getLong("goodsId", 0);
        }
    }

    @Override
    protected void initData() {
        // The lists must exist before initComponent, because getGoodsNameList fills goodsNameList
        // and the adapters created in initViews are given these list objects.
        mMoreEndPlaces = new ArrayList<>();
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        areaList = new ArrayList<>();
        goodsNameList = new ArrayList<>();
        remarkList = new ArrayList<>();
        mEndPlaceIndex = 0;
        fm = getSupportFragmentManager();
        // Pattern with a four-digit year, month and day joined by hyphens; it formats the default
        // delivery date shown in tvTime.
        format = new SimpleDateFormat("yyyy-MM-dd");
        date = new Date(System.currentTimeMillis());
        try {
            // If the package lookup throws, version stays null and is passed on as null in the
            // update request.
            version = String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
        }
    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_modify_goods_source);
        setToolbar(toolbar);
        // Goods names are loaded before initViews, so the GoodsNameAdapter is built over a filled
        // list. The listing request comes last because its callback writes into the views and
        // adapters that initViews sets up.
        getGoodsNameList();
        initViews();
        getUpdateGoodsSource();
    }

    private void initViews() {
        pc = ProvincesCascade.newInstance(this);
        bellatroUtil = BellatroUtil.getInstance(this);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        adapter = new GoodsNameAdapter(this, goodsNameList);
        goodsName_gridview.setAdapter(adapter);
        adapter.registerOnClick(this);
        releaseBtn.setText("修改货源");
        remarkAdapter = new RemarkAdapter(this);
        remark_gridview.setAdapter(remarkAdapter);
        remarkAdapter.registerOnClickRemark(this);
        modifyGoodsAdapter = new ModifyGoodsAdapter(this, provinceList, cityList, areaList);
        list.setAdapter(modifyGoodsAdapter);
        list.setOnItemClickListener(this);
        modifyGoodsAdapter.registerOnClick(this);
        // The four pickers are fragments declared in the layout, so they can only be found after
        // setContentView. Each one starts hidden and is shown or hidden by the matching click.
        startAddrFragment = (PublicSelectCityFragment) fm.findFragmentById(R.id.fragment_startAddress);
        startAddrFragment.setShow(false);
        endAddrFragment = (PublicSelectCityFragment) fm.findFragmentById(R.id.fragment_endAddress);
        endAddrFragment.setShow(false);
        carLengthFragment = (SelectCarLengthFragment) fm.findFragmentById(R.id.fragment_carLenth);
        carLengthFragment.setShow(false);
        carTypeFragment = (SelectCarTypeFragment) fm.findFragmentById(R.id.fragment_carType);
        carTypeFragment.setShow(false);
        mEndTv = tvEndPlace;
        // Today's date is the default until the date picker changes it.
        tvTime.setText(format.format(date));
    }
    private void getUpdateData(){
        // When the server returned no listing, the else branch adds one placeholder route with all
        // codes "0", so updateGoodsRequest still finds an entry at index 0.
        if(releaseGoods != null) {
            startProvince = releaseGoods.getStartProvince();
            startCity = releaseGoods.getStartCity();
            startArea = releaseGoods.getStartCounty();
            // Turns the stored start codes back into a display name through ProvincesCascade.
            tvStartPlace.setText(pc.getPositionNameById(startProvince, startCity, startArea, 3));
            edGoodsType.setText(releaseGoods.getGoodsName());
            // A weight or volume of 0 or less shows as a blank field rather than "0"; on submit a
            // blank field is turned back into "0".
            edGoodsWeight.setText(releaseGoods.getGoodsWeight() > 0 ? String.valueOf(releaseGoods.getGoodsWeight()) : "");
            edGoodsVolume.setText(releaseGoods.getGoodsValume() > 0 ? String.valueOf(releaseGoods.getGoodsValume()) : "");
            tvCarType.setText(releaseGoods.getVehicleType());
            carTypeCode = String.valueOf(releaseGoods.getVehicleType());
            String carLength = releaseGoods.getVehicleLength();
            buyInsuranceMethod = releaseGoods.getBuyInsuranceMethod();
            // Only the values 1 and 2 check a button, so any other stored value leaves both
            // insurance buttons unchecked. The price row is shown only for platform insurance.
            rb_PurchaseInsurance.setChecked(releaseGoods.getBuyInsuranceMethod() == 1);
            rb_platformInsurance.setChecked(releaseGoods.getBuyInsuranceMethod() == 2);
            rl_GoodsPrice.setVisibility(rb_platformInsurance.isChecked() ? View.VISIBLE : View.GONE);
            edGoodsPrice.setText(String.valueOf(releaseGoods.getGoodsPrice()));
            carTypeMethod = releaseGoods.getCarType();
            rbVehicle.setChecked(releaseGoods.getCarType() == 1);
            rbCarpooling.setChecked(releaseGoods.getCarType() == 2);
            isOftenGoods = releaseGoods.getIsOftenPublish();
            cbOftenGoods.setChecked(releaseGoods.getIsOftenPublish() == 1);
            tvCarLength.setText(carLength);
            // The multi-route branch is taken only when the province string contains a comma. The
            // three comma lists are split in parallel, so "a,b" for provinces gives two routes.
            // The loop indexes the city and area arrays by the province count, so each of them
            // must have at least that many parts.
            if(!StringUtil.isEmpty(releaseGoods.getEndMultProvince()) && releaseGoods.getEndMultProvince().contains(",")){
                 destMultProvinceArray = releaseGoods.getEndMultProvince().split(",");
                 destMultCityArray = releaseGoods.getEndMultCity().split(",");
                 destMultAreaArray = releaseGoods.getEndMultCounty().split(",");
                 // The first route's name goes into the main destination text; every route,
                 // including the first, goes into the adapter lists.
                 tvEndPlace.setText(pc.getPositionNameById(StringUtil.toLong(destMultProvinceArray[0]), StringUtil.toLong(destMultCityArray[0]), StringUtil.toLong(destMultAreaArray[0]), 3));
                for(int i=0;i<destMultProvinceArray.length;i++){
                    provinceList.add(destMultProvinceArray[i]);
                    cityList.add(destMultCityArray[i]);
                    areaList.add(destMultAreaArray[i]);
                    modifyGoodsAdapter.notifyDataSetChanged();
                }
            }else{
                // A single destination comes from the plain end fields and becomes route 0.
                provinceList.add(String.valueOf(releaseGoods.getEndProvince()));
                cityList.add(String.valueOf(releaseGoods.getEndCity()));
                areaList.add(String.valueOf(releaseGoods.getEndCounty()));
                modifyGoodsAdapter.notifyDataSetChanged();
                tvEndPlace.setText(pc.getPositionNameById(releaseGoods.getEndProvince(), releaseGoods.getEndCity(), releaseGoods.getEndCounty(), 3));
            }
            remark = releaseGoods.getRemark();
            edRemark.setText(remark);
        }else{
            provinceList.add(String.valueOf(0));
            cityList.add(String.valueOf(0));
            areaList.add(String.valueOf(0));
        }
    }

    @Override
    protected void initListener() {
        // Needs the fragments found in initViews, so initListener must run after initComponent.
        tvTime.setOnClickListener(this);
        tvStartPlace.setOnClickListener(this);
        tvEndPlace.setOnClickListener(this);
        ivPlaceAdd.setOnClickListener(this);
        ivGoodsName.setOnClickListener(this);
        tvCarType.setOnClickListener(this);
        tvCarLength.setOnClickListener(this);
        releaseBtn.setOnClickListener(this);
        // Both address pickers share one listener, which tells them apart by comparing the calling
        // fragment.
        startAddrFragment.setOnSelectListener(onSelectListener);
        endAddrFragment.setOnSelectListener(onSelectListener);
        carLengthFragment.setOnSelectCarLenthListener(this);
        carTypeFragment.setOnSelectCarTypeListener(this);
        // Both radio groups share one listener, which recomputes both method values on any change.
        rg_carType.setOnCheckedChangeListener(onCheckedChangeListener);
        rgInsurance.setOnCheckedChangeListener(onCheckedChangeListener);
        cbOftenGoods.setOnClickListener(this);
        tvPublishAgreement.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 选择日期
            case R.id.delivery_time:
                // The picker opens at the date currently shown and writes the chosen date back
                // into tvTime.
                BellatroUtil.openDatePickerDialog(this, tvTime.getText().toString(), tvTime);
                break;
            // 出发地
            case R.id.start_place:
                startAddrFragment.toggle();
                break;
            // 目的地
            case R.id.end_place:
                // Tapping the main destination always edits route 0.
                mEndTv = tvEndPlace;
                listPostion = 0;
                endAddrFragment.toggle();
                break;
            case R.id.end_place_add:
                if(provinceList.size() == 3){
                    showToast("路线数达到最大值");
                }
                break;
            case R.id.ivGoodsName:
                // isShow tracks whether the goods-name grid is visible, so each tap flips it.
                if(!isShow) {
                    goodsName_gridview.setVisibility(View.VISIBLE);
                    isShow = true;
                }else {
                    goodsName_gridview.setVisibility(View.GONE);
                    isShow = false;
                }
                // The keyboard is hidden so it does not cover the grid or picker being opened.
                imm.hideSoftInputFromWindow(edGoodsType.getWindowToken(), 0);
                break;
            case R.id.tvCarType:
                carTypeFragment.toggle();
                imm.hideSoftInputFromWindow(edGoodsType.getWindowToken(), 0);
                break;
            // 车长
            case R.id.car_length:
                carLengthFragment.toggle();
                imm.hideSoftInputFromWindow(edGoodsType.getWindowToken(), 0);
                break;
            //修改货源
            case R.id.releaseBtn:
                checkRquire();
                break;
            //常发货物
            case R.id.cbOftenGoods:
                // isOftenGoods mirrors the checkbox: 1 when checked, 0 otherwise.
                if(cbOftenGoods.isChecked()){
                    isOftenGoods = 1;
                }else {
                    isOftenGoods = 0;
                }
                break;
            case R.id.tvPublishAgreement:
                String auth = "";
                try {
                    // The customer id is AES-encrypted and then URL-encoded. If either step
                    // throws, auth stays empty and the page opens without the parameter.
                    auth = "consignorId=" + URLEncoder.encode(AES256Cipher.AES_Encode(String.valueOf(preference.getLong("customerId"))), "utf-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ZenlelinUtil.openWebViewActivity(this, "顺达班车货主版交易规则", tradingRules + auth, "");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                getValue();
                // The form counts as untouched only when start, routes, goods name, car length and
                // car type are all empty and at least one of weight or volume is empty. Only then
                // does the screen close without asking.
                if(StringUtil.isEmpty(startAddr) && provinceList.size() <= 0 && StringUtil.isEmpty(goodsName)
                        && (StringUtil.isEmpty(weight) || StringUtil.isEmpty(volume)) && StringUtil.isEmpty(carLength)
                        && StringUtil.isEmpty(carType)){

                    finish();
                }else{
                    compileSaveShow();
                }
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    private void compileSaveShow(){
        // "继续" keeps the user on the form because onOkClick does nothing; "离开" closes the screen.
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
     * 检查填写的内容
     */
    private void checkRquire() {
        // getValue runs first, so remark holds the typed text before the quick remark is added.
        getValue();
        // Joins the typed remark and the remark picked from the grid with a comma only when both
        // are present. For example "B" and "A" give "B,A", while "" and "A" give "A".
        remark = remark + (StringUtil.isEmpty(strRemark) || StringUtil.isEmpty(remark) ? strRemark : "," + strRemark);
        // 检验发货地
        if (StringUtil.isEmpty(startAddr)) {
            // The checks run in order and only the first failing one shows its message, so nothing
            // is sent until every check passes.
            showToast("请输入始发地");
        }
        // 检验当前是否选择了货物名称
        else if (StringUtil.isEmpty(goodsName)) {
            showToast("请选择货物名称");
        }
        // 检验货物规格
        else if (StringUtil.isEmpty(weight) && StringUtil.isEmpty(volume)) {
            // Weight and volume fail only when both are empty; one of them is enough.
            showToast("请输入货物规格");
        }
        // 检验车长
        else if (StringUtil.isEmpty(carLength)) {
            showToast("请选择车长");
        }
        // 检验车型
        else if (StringUtil.isEmpty(carType)) {
            showToast("请选择车型");
        }
        else if(StringUtil.isEmpty(goodsPrice) && rb_platformInsurance.isChecked()){
            // A goods price is required only when platform insurance is selected.
            showToast("请输入货物价值");
        }
        else if(!StringUtil.isEmpty(goodsPrice) && Integer.parseInt(goodsPrice) == 0 &&rb_platformInsurance.isChecked()) {
            showToast("请输入正确的货物价值");
        }
        else if(remark.length() > 40){
            // The 40-character limit applies to the merged remark, not only to the typed text.
            showToast("备注字数超过限制");
        }
        else if(!cb_publish.isChecked()){
            showToast("请勾选同意《顺达班车货主版交易规则》");
        }
        else {
            // getDestination must run before updateGoodsRequest, because it builds the
            // comma-joined route strings that the request sends.
            MobclickAgent.onEvent(this, "4");
            getDestination();
            updateGoodsRequest();
        }
    }

    //获取输入框里面的值
    private void getValue() {
        // 时间
        deliveryTime = tvTime.getText().toString().trim();
        // 出发地
        startAddr = tvStartPlace.getText().toString().trim();
        // 货物
        goodsName = edGoodsType.getText().toString().trim();
        // 重量
        weight = edGoodsWeight.getText().toString().trim();
        // 体积
        volume = edGoodsVolume.getText().toString().trim();
        // 货车长度
        carLength = tvCarLength.getText().toString().trim();
        // 车型
        carType = tvCarType.getText().toString().trim();
        // 备注
        remark = edRemark.getText().toString().trim();
        //货物价值
        goodsPrice = edGoodsPrice.getText().toString().trim();
    }

    /**
     * Writes endProvince, endCity and endArea into the route at listPostion. Only when the lists
     * are empty and the position is 0 does it create route 0 instead. A position outside the list
     * changes nothing.
     */
    private void getAddEndAddrCode(){
        if(listPostion == 0 && provinceList.size() == 0) {
            provinceList.clear();
            cityList.clear();
            areaList.clear();
            provinceList.add(String.valueOf(endProvince));
            cityList.add(String.valueOf(endCity));
            areaList.add(String.valueOf(endArea));
        }else{
            for(int i=0;i<provinceList.size();i++) {
                if(listPostion == i) {
                    provinceList.set(i, String.valueOf(endProvince));
                    cityList.set(i, String.valueOf(endCity));
                    areaList.set(i, String.valueOf(endArea));
                }
                modifyGoodsAdapter.notifyDataSetChanged();
            }

        }
    }

    // 修改货源
    private void updateGoodsRequest() {
        // 检验运输重量
        weight = StringUtil.isEmpty(weight) ? "0" : weight;
        // 检验运输体积
        volume = StringUtil.isEmpty(volume) ? "0" : volume;
        // 检验货物价值
        goodsPrice = StringUtil.isEmpty(goodsPrice) || buyInsuranceMethod == 1 ? "0" : goodsPrice;

        // By this point a blank weight or volume has become "0", and the price is forced to "0"
        // when the shipper buys insurance (method 1). Route 1 is read from index 0, so the lists
        // must not be empty.
        showLoadingDialog();
        HomeAPI.getInstance().updateGoods(
                deliveryTime,// 发货时间
                startProvince,// 发货地省级code
                startCity,// 发货地市级code
                startArea,// 发货地县级code
                destMultProvince,// 目的地省级【路线1，路线2】
                destMultCity,//  目的地市级【路线1，路线2】
                destMultArea,//  目的地县级【路线1，路线2】
                provinceList.get(0),// 目的地省级 路线1
                cityList.get(0),// 目的地市级 路线1
                areaList.get(0),// 目的地县级 路线1
                goodsName,// 货物名称
                weight,// 货物重量
                volume,// 货物体积
                carLength,// 可接车长
                carType,// 可接车型
                remark,// 备注
                buyInsuranceMethod,       //  购买保险方式（1：自己购买保险  2：平台购买保险）
                carTypeMethod,           //    车型方式（1：整车〈默认〉 2：拼车）
                goodsPrice,                  //  货物价格(自己购买保险 为 0)
                isOftenGoods,                   //  常发货物（0 默认 1 推荐为常发货物）
                version,
                new GsonRequest.GsonListener<JsonResponse>() {
                    @Override
                    public void onSuccessResponse(JsonResponse jsonResponse) {
                        // The goods-name and remark histories are saved only after the server
                        // accepts the update, and the screen closes afterwards.
                        saveGoodsNameList();
                        saveRemarkList();
                        showToast("修改成功");
                        hideLoadingDialog();
                        finish();
                    }

                    @Override
                    public void onFailResponse(JsonResponse jsonResponse) {
                        hideLoadingDialog();
                        showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
                    }
                });
    }

    private void getUpdateGoodsSource(){
        showLoadingDialog();
        // Fetches the listing for goodsId. The success path fills the form; the failure path only
        // reports the status and message.
        HomeAPI.getInstance().getUpdateGoodsSource(goodsId, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                ReleaseGoodsInfo data = jsonResponse.getData(ReleaseGoodsInfo.class);
                // releaseGoods may be null here, in which case getUpdateData adds the placeholder
                // route instead of filling fields.
                releaseGoods = data.getData();
                getUpdateData();
                hideLoadingDialog();

            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                showRequestToast(String.valueOf(jsonResponse.getStatus()), String.valueOf(jsonResponse.getMessage()));
            }
        });
    }


    @Override
    public void onSelect(SelectCarLengthFragment carLengthFragment, String carlength, String carlengthCode) {
        // The code is stored, but submit reads the car length from the text shown in tvCarLength.
        this.carLengthCode = carlengthCode;
        tvCarLength.setText(carlength);

    }

    @Override
    public void onSelect(SelectCarTypeFragment carTypeFragment, String carType, String cartypeCode) {
        this.carTypeCode = cartypeCode;
        // Any type whose name contains "不限" is displayed as "不限车型".
        tvCarType.setText(carType.contains("不限")? "不限车型" : carType);
    }


    private PublicSelectCityFragment.OnSelectListener onSelectListener = new PublicSelectCityFragment.OnSelectListener(){

        @Override
        public void onSelect(PublicSelectCityFragment scf, String provinceName,
                             String provinceCode, String cityName, String cityCode, String countyName,
                             String countyCdoe, int position, boolean isCheck){

            // addr2 joins province and city names, and addr3 also adds the county, for display.
            String addr2 = provinceName + cityName;
            String addr3 = provinceName + cityName + countyName;

            if(startAddrFragment.equals(scf)){
                // 前两级点击不限的情况
                if(!StringUtil.isEmpty(cityName) && cityName.contains("不限") && position == 0) {
                    startAddrFragment.setShow(false);
                    tvStartPlace.setText(provinceName);
                    startProvince = StringUtil.toLong(provinceCode);
                    startProvinceName = provinceName;
                    startCity = 0;
                    startArea = 0;
                }else if(!StringUtil.isEmpty(countyName) && countyName.contains("不限") && position == 0){
                    startAddrFragment.setShow(false);
                    tvStartPlace.setText(provinceName.equals(cityName) ? provinceName : addr2);
                    startProvince = StringUtil.toLong(provinceCode);
                    startCity = StringUtil.toLong(cityCode);
                    startCityName = cityName;
                    startProvinceName = provinceName;
                    startArea = 0;
                }else{
                    // A full three-level choice sets all three codes and leaves the picker as it
                    // is.
                    tvStartPlace.setText(provinceName.equals(cityName) ? cityName + countyName : addr3);
                    startProvince = StringUtil.toLong(provinceCode);
                    startCity = StringUtil.toLong(cityCode);
                    startArea = StringUtil.toLong(countyCdoe);
                    startAreaName = countyName;
                    startProvinceName = provinceName;
                    startCityName = cityName;
                }

                // The start text stays tappable only when a city name was given or the province is
                // one of the four named municipalities.
                tvStartPlace.setClickable(!StringUtil.isEmpty(cityName) || provinceName.equals("北京") || provinceName.equals("天津") || provinceName.equals("重庆") || provinceName.equals("上海"));

            }else if(endAddrFragment.equals(scf)){
                // 前两级点击不限的情况
                if(!StringUtil.isEmpty(cityName) && cityName.contains("不限") && position == 0) {
                    endAddrFragment.setShow(false);
                    // Destination results go to mEndTv and are copied into the route at
                    // listPostion by getAddEndAddrCode.
                    mEndTv.setText(provinceName);
                    endProvince = StringUtil.toLong(provinceCode);
                    endCity = 0;
                    endArea = 0;
                    getAddEndAddrCode();
                }else if(!StringUtil.isEmpty(countyName) && countyName.contains("不限") && position == 0){
                    mEndTv.setText(provinceName.equals(cityName) ? provinceName : addr2);
                    endProvince = StringUtil.toLong(provinceCode);
                    endCity = StringUtil.toLong(cityCode);
                    endArea = 0;
                    getAddEndAddrCode();

                }else{
                    mEndTv.setText(provinceName.equals(cityName) ? cityName + countyName : addr3);
                    endProvince = StringUtil.toLong(provinceCode);
                    endCity = StringUtil.toLong(cityCode);
                    endArea = StringUtil.toLong(countyCdoe);
                    // On a full choice, route 0 is created only when the list is empty. Otherwise
                    // the route at listPostion is replaced only if a county code was set, or if a
                    // city code was set for a named municipality or when isCheck is true; in any
                    // other case only the text changes.
                    if((listPostion == 0 && provinceList.size() == 0)) {
                        provinceList.clear();
                        cityList.clear();
                        areaList.clear();
                        provinceList.add(String.valueOf(endProvince));
                        cityList.add(String.valueOf(endCity));
                        areaList.add(String.valueOf(endArea));
                    }else{
                        if(endArea > 0) {
                            for (int i = 0; i < provinceList.size(); i++) {
                                    if(listPostion == i){
                                    provinceList.set(i, String.valueOf(endProvince));
                                    cityList.set(i, String.valueOf(endCity));
                                    areaList.set(i, String.valueOf(endArea));
                                    modifyGoodsAdapter.notifyDataSetChanged();
                                    }
                            }
                        }else if(provinceName.equals("北京") || provinceName.equals("天津") || provinceName.equals("重庆")|| provinceName.equals("上海") || isCheck) {
                            if(endCity > 0){
                                for (int i = 0; i < provinceList.size(); i++) {
                                    if (listPostion == i) {
                                        provinceList.set(i, String.valueOf(endProvince));
                                        cityList.set(i, String.valueOf(endCity));
                                        areaList.set(i, String.valueOf(endArea));
                                        modifyGoodsAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                }
                // Same tappable rule as for the start text, applied to the main destination and to
                // the current target view.
                tvEndPlace.setClickable(!StringUtil.isEmpty(cityName) || provinceName.equals("北京") || provinceName.equals("天津") || provinceName.equals("重庆")|| provinceName.equals("上海"));
                mEndTv.setClickable(!StringUtil.isEmpty(cityName) || provinceName.equals("北京") || provinceName.equals("天津") || provinceName.equals("重庆")|| provinceName.equals("上海"));
            }
        }

    };

    /**
     * Joins each code list with commas and drops the final comma. For example, provinces ["1","2"]
     * become "1,2", and empty lists give "".
     */
    private void getDestination() {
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

        destMultProvince = StringUtil.isEmpty(provinceBuf.toString()) ? provinceBuf.toString() : provinceBuf.substring(0, provinceBuf.toString().length() - 1).toString();
        destMultCity = StringUtil.isEmpty(cityBuf.toString()) ? cityBuf.toString() : cityBuf.substring(0, cityBuf.toString().length() - 1).toString();
        destMultArea = StringUtil.isEmpty(areaBuf.toString()) ? areaBuf.toString() : areaBuf.substring(0, areaBuf.toString().length() - 1).toString();
    }
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The price row is shown only while platform insurance is checked. Both method values
            // are recomputed from the buttons on every change in either group.
            rl_GoodsPrice.setVisibility(rb_platformInsurance.isChecked() ? View.VISIBLE : LinearLayout.GONE);
            //保险
            buyInsuranceMethod = rb_PurchaseInsurance.isChecked() ? 1 : 2;
            //车型
            carTypeMethod = rbCarpooling.isChecked() ? 2 : 1;
        }
    };

    @Override
    public void onClick(GoodsNameAdapter context, String goodsName, List<String> data) {
        // Adopts the list the adapter hands back, so saveGoodsNameList later persists that list.
        goodsNameList = data;
        edGoodsType.setText(goodsName);
        goodsName_gridview.setVisibility(View.GONE);
        isShow = false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The tapped row becomes the route the destination picker edits, then the picker is
            // toggled.
            listPostion = position;
            endAddrFragment.toggle();
    }

    @Override
    public void onClick(ModifyGoodsAdapter context, List<String> provinceListData, List<String> cityListData, List<String> areaListData) {
        // From here on the activity reads the routes from the lists the adapter passed in, so the
        // picker and submit both see the adapter's data.
        provinceList = provinceListData;
        cityList = cityListData;
        areaList = areaListData;
    }

    @Override
    public void onClick(RemarkAdapter context, String remarStr, List<String> data) {
        // The picked remark is only stored here; it is merged with the typed remark in
        // checkRquire.
        strRemark = remarStr;
        remarkList = data;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of back is handled, not repeats. Returning true stops the
        // default back action, so the screen closes only through finish.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            getValue();
            if (StringUtil.isEmpty(startAddr) && provinceList.size() <= 0 && StringUtil.isEmpty(goodsName)
                    && (StringUtil.isEmpty(weight) || StringUtil.isEmpty(volume)) && StringUtil.isEmpty(carLength)
                    && StringUtil.isEmpty(carType)) {

                finish();
            } else {
                compileSaveShow();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * 保存常发货名称
     */
    private void saveGoodsNameList() {
        // Bounds the history on insert. With 24 names and a new one, index 22 is removed (leaving
        // 23) and the new name is then inserted at index 20, giving 24 again. A name already in
        // the list is neither removed nor added.
        if(goodsNameList.size() > 23 && !goodsNameList.contains(goodsName)){
            goodsNameList.remove(22);
        }
        if(!goodsNameList.contains(goodsName)){
        goodsNameList.add(20, goodsName);
        }
        // Stores the count under "goodsNameNums" and each name under "item_" plus its index;
        // getGoodsNameList reads back the same keys.
        SharedPreferences.Editor editor = getSharedPreferences("GoodsNameDataList", 0).edit();
        editor.putInt("goodsNameNums", goodsNameList.size());
        for (int i = 0; i < goodsNameList.size(); i++) {
            editor.putString("item_" + i, goodsNameList.get(i));
        }

        editor.commit();
    }

    /**
     * 保存常发货备注
     */
    private void saveRemarkList() {

        // The full size is saved as "remarkNums", but entries at index 11 and above are removed
        // unless they equal "其他". Each put or remove is committed on its own.
        SharedPreferences.Editor editor = getSharedPreferences("remarkDataList", 0).edit();
        editor.putInt("remarkNums", remarkList.size());
            for (int i = 0; i < remarkList.size(); i++) {
                String name = remarkList.get(i);
                if(i >= 11 && !name.equals("其他")){
                    editor.remove("item_"+i);
                    editor.commit();
                }else {
                    editor.putString("item_" + i, remarkList.get(i));
                    editor.commit();
                }
            }
    }
    private void getGoodsNameList() {

        // The built-in goods names from resources are used only when no count greater than 0 has
        // been saved.
        String[] _goodsName = context.getResources().getStringArray(R.array.goods_name);

        SharedPreferences preferDataList = context.getSharedPreferences("GoodsNameDataList", 0);
        int goodsNameNums = preferDataList.getInt("goodsNameNums", 0);
        if (goodsNameNums > 0) {
            for (int i = 0; i < goodsNameNums; i++) {
                // A missing "item_" key yields null, which is added to the list as it is.
                String environItem = preferDataList.getString("item_" + i, null);
                goodsNameList.add(environItem);
            }
        } else {
            for (int i = 0; i < _goodsName.length; i++) {
                goodsNameList.add(_goodsName[i]);
            }
        }
    }
}
