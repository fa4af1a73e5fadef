/*
 * Order confirmation screen for one quote. It reads the quote number, quote price, a customer id
 * and the goods record as JSON from the launching intent, fetches the latest goods source by that
 * goods id and, on success, fills the address, goods, vehicle and remark views. The user types the
 * loading contact's phone or picks it from contacts; the order button validates the form and sends
 * the order once, guarded by isRequest. initComponent relies on the intent values and on the lists
 * from initData, so both must be set before it runs.
 */
package com.bellatro.owner.function.order.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.ZenlelinUtil;
import com.zenlelin.library.util.JsonUtil;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.HomeAPI;
import com.bellatro.owner.api.OrderAPI;
import com.bellatro.owner.bean.QuotationList;
import com.bellatro.owner.bean.ReleaseGoodsInfo;
import com.bellatro.owner.encrypt.AES256Cipher;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.function.home.activity.GoodsQutationListActivity;
import com.bellatro.owner.function.home.activity.QutationListActivity;
import com.bellatro.owner.function.order.adapter.AddressAdapter;
import com.bellatro.owner.utils.ListViewForScrollView;
import com.bellatro.owner.utils.ProvincesCascade;
import com.bellatro.owner.widgets.view.DialogNormal;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 一键下单页面
 */

public class AddOrderActivity extends FrameActivity implements View.OnClickListener {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.edLoadPhone)
    EditText edLoadPhone;
    @InjectView(R.id.ivLoadContact)
    ImageView ivLoadContact;
    @InjectView(R.id.tvStartAddr)
    TextView tvStartAddr;
    @InjectView(R.id.endAddrList)
    ListViewForScrollView list;
    @InjectView(R.id.tvGoodInfo)
    TextView tvGoodInfo;
    @InjectView(R.id.tvCarType)
    TextView tvCarType;
    @InjectView(R.id.tvCarLenth)
    TextView tvCarLenth;
    @InjectView(R.id.tvCarTypeShow)
    TextView tvCarTypeShow;
    @InjectView(R.id.tvRemarks)
    TextView tvRemarks;
    @InjectView(R.id.tvTransFree)
    TextView tvTransFree;
    @InjectView(R.id.cb_order)
    CheckBox cb_order;
    @InjectView(R.id.tvOrderAgreement)
    TextView tvOrderAgreement;
    @InjectView(R.id.orderBtn)
    Button orderBtn;

    /**
     * Parsed from the goodsListInfo extra; only its id is read, for the goods refresh and the
     * agreement link, so that extra is required.
     */
    private QuotationList.GoodsSourceList goodsInfo; //货源信息
    /**
     * Latest goods record from the server; null until getUpdateGoodsSource succeeds, and
     * getParamData reads it.
     */
    private ReleaseGoodsInfo.ReleaseGoods releaseGoods;
    private String quoteNo; //报价编号，下单请求参数
    private double quotePrice; //报价运费
    /**
     * Customer id from the extras, 0 when absent; sent encrypted as agentId in the agreement link.
     */
    private long customerId;

    private ProvincesCascade pc;

    /**
     * The three lists are parallel: index i across them is one destination, filled by getParamData
     * and shown by addressAdapter.
     */
    private List<String> provinceList;
    private List<String> cityList;
    private List<String> areaList;
    private AddressAdapter addressAdapter;
    private List<String> phoneNums;
    private ArrayAdapter<String> adapter;
    private DialogNormal dialogNormal;
    private ListView lvPhone;

    /**
     * True while an order may be sent; cleared when the order request is sent and set back only by
     * its failure callback.
     */
    private boolean isRequest = true;

    private InputMethodManager imm;

    private String[] destMultProvinceArray = null;
    private String[] destMultCityArray = null;
    private String[] destMultAreaArray = null;
    /**
     * The base address ends with a question mark, so the first query parameter is appended without
     * an ampersand.
     */
    private String orderAgreementUrl = "http://portal.example:8888/front/f/tpl/getTplConsignmenAgreement.act?";

    @Override
    protected void receiveDataFromPreActivity() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            quoteNo = bundle.getString("quoteNo");
            quotePrice = bundle.getDouble("quotePrice");
            // A missing key leaves quoteNo null and quotePrice 0.0; with no extras at all every
            // field keeps its default, including a null goodsInfo.
            customerId = bundle.getLong("customerId", 0);
            goodsInfo = JsonUtil.fromJson(getIntent().getStringExtra("goodsListInfo"), QuotationList.GoodsSourceList.class);
        }
    }

    @Override
    protected void initData() {
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        areaList = new ArrayList<>();

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_add_order);
        setToolbar(toolbar);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        pc = ProvincesCascade.newInstance(this);
        addressAdapter = new AddressAdapter(this,provinceList,cityList,areaList);
        list.setAdapter(addressAdapter);
        phoneNums = new ArrayList<>();
        adapter = new ArrayAdapter<String>(this, R.layout.dialog_list_item_left, phoneNums);
        // quotePrice must already be read from the intent here; it is shown with a currency sign
        // prefix.
        tvTransFree.setText("\uffe5"+bellatroUtil.subZeroAndDot(quotePrice));

        textChanged();

        // Starts the goods fetch last, after the lists and address adapter exist, since its
        // success path appends to them.
        getUpdateGoodsSource();
    }

    @Override
    protected void initListener() {
        tvOrderAgreement.setOnClickListener(this);
        orderBtn.setOnClickListener(this);
        ivLoadContact.setOnClickListener(this);
    }

    private void textChanged() {
        edLoadPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // The keyboard is hidden when the trimmed input is exactly 11 characters, the
                // minimum the order button accepts; a 12th character does not hide it again.
                String feeStr = edLoadPhone.getText().toString().trim();
                if (!StringUtil.isEmpty(feeStr)) {
                    if (feeStr.length() == 11) {
                        imm.hideSoftInputFromWindow(edLoadPhone.getWindowToken(), 0);
                    }
                }
            }
        });
    }

    //显示货源数据
    private void getParamData() {
        //装货地
        tvStartAddr.setText(pc.getPositionNameById(releaseGoods.getStartProvince(), releaseGoods.getStartCity(),
                releaseGoods.getStartCounty(), 3));

        //卸货地
        if(!StringUtil.isEmpty(releaseGoods.getEndMultProvince()) && releaseGoods.getEndMultProvince().contains(",")){
            // A comma in the multi-destination province string marks several destinations; the
            // city and county strings must split into at least as many parts, since the same index
            // reads all three.
            destMultProvinceArray = releaseGoods.getEndMultProvince().split(",");
            destMultCityArray = releaseGoods.getEndMultCity().split(",");
            destMultAreaArray = releaseGoods.getEndMultCounty().split(",");
            // Walks the arrays backwards, so the province string "a,b,c" gives provinceList [c, b,
            // a].
            for (int i = destMultProvinceArray.length - 1; i >= 0; i--) {
                provinceList.add(destMultProvinceArray[i]);
                cityList.add(destMultCityArray[i]);
                areaList.add(destMultAreaArray[i]);

                addressAdapter.notifyDataSetChanged();
            }
        }else {
            // Single destination, also used when the multi string is empty or has no comma; the
            // ids go through String.valueOf so both cases share the same lists.
            provinceList.add(String.valueOf(releaseGoods.getEndProvince()));
            cityList.add(String.valueOf(releaseGoods.getEndCity()));
            areaList.add(String.valueOf(releaseGoods.getEndCounty()));
            addressAdapter.notifyDataSetChanged();
        }

        //货物信息
        tvGoodInfo.setText(releaseGoods.getGoodsName() + (releaseGoods.getGoodsWeight() > 0 ? "/" + releaseGoods.getGoodsWeight() + "吨" : "") +
                (releaseGoods.getGoodsValume() > 0 ? "/" + releaseGoods.getGoodsValume() + "方" : ""));

        //车辆信息
        tvCarLenth.setText(releaseGoods.getVehicleLength());
        tvCarType.setText(releaseGoods.getVehicleType());

        // carType 1 shows the full-vehicle label; any other value shows the shared-load label.
        tvCarTypeShow.setText(releaseGoods.getCarType() == 1 ? "整车" : "拼车");

        //备注
        tvRemarks.setText(releaseGoods.getRemark());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLoadContact:    //从通讯录选择装货人手机号
                // Request code 100 is the one onActivityResult checks to read the picked contact.
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 100);
                break;
            case R.id.tvOrderAgreement:     //交易协议
                // Parameters start empty, so if encryption or encoding throws, that parameter and
                // any after it stay empty and the page still opens with the rest.
                String urlGoodsNo = "";
                String agentId = "";
                String consignorId = "";
                try {
                    // Each id is encrypted with AES256Cipher and then URL-encoded in UTF-8, so
                    // characters of the cipher text that are special in a query are escaped.
                    urlGoodsNo = "goodsSourceId=" + URLEncoder.encode(AES256Cipher.AES_Encode(String.valueOf(goodsInfo.getId())), "utf-8");
                    agentId = "&agentId=" + URLEncoder.encode(AES256Cipher.AES_Encode(String.valueOf(customerId)), "utf-8");
                    // The consignor id comes from the stored customerId preference, while the
                    // customerId extra is sent as agentId.
                    consignorId = "&consignorId=" + URLEncoder.encode(AES256Cipher.AES_Encode(String.valueOf(preference.getLong("customerId"))), "utf-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ZenlelinUtil.openWebViewActivity(this, "货主与示例公司交易协议", orderAgreementUrl + urlGoodsNo + agentId + consignorId, "");
                break;
            case R.id.orderBtn:     //确认下单
                // Checks run in order: empty, shorter than 11 characters, agreement unchecked,
                // request already sent; a 10-digit number shows the correct-number toast even when
                // the box is unchecked.
                String phone = edLoadPhone.getText().toString().trim();
                if(StringUtil.isEmpty(phone)){
                    showToast("请输入装货人手机号码");
                }else if(phone.length() < 11){
                    showToast("请输入正确的手机号码");
                }else if(!cb_order.isChecked()){
                    showToast("请勾选同意《货主与示例公司交易协议》");
                }else if(isRequest){
                    getAddOrder(phone);
                    // Cleared after sending so repeated taps show the wait toast; only the failure
                    // callback in getAddOrder sets it back to true.
                    isRequest = false;
                }else {
                    showToast("请求已发送，请稍后再试");
                }
                break;
        }
    }

    /**
     * 查询最新货源信息
     */
    private void getUpdateGoodsSource() {
        // Both callbacks hide the loading dialog; on failure the goods views stay unfilled because
        // getParamData runs only on success.
        showLoadingDialog();
        HomeAPI.getInstance().getUpdateGoodsSource(goodsInfo.getId(), new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                ReleaseGoodsInfo data = jsonResponse.getData(ReleaseGoodsInfo.class);
                releaseGoods = data.getData();

                getParamData();

                hideLoadingDialog();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                showRequestToast(String.valueOf(jsonResponse.getStatus()), String.valueOf(jsonResponse.getMessage()));
            }
        });
    }

    /**
     * 一键下单
     */
    private void getAddOrder(String phone) {
        showLoadingDialog();
        OrderAPI.getInstance().getAddOrder(quoteNo, "", phone, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                // After success the order list opens and the two quote list screens are finished
                // through their static activity fields, which must both be set at this point.
                openActivity(MyOrderActivity.class, null);
                QutationListActivity.activity.finish();
                GoodsQutationListActivity.activity.finish();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                isRequest = true;
                hideLoadingDialog();
                showRequestToast(String.valueOf(jsonResponse.getStatus()), String.valueOf(jsonResponse.getMessage()));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the contact pick started in onClick with code 100 and a successful result is
        // handled; every result still reaches super at the end.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            ContentResolver contentResolver = getContentResolver();
            Uri contactData = data.getData();
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            // A null or empty cursor is treated as refused contact access and ends handling with a
            // toast.
            if (cursor == null || cursor.getCount() < 1) {
                showToast("您已拒绝获取联系人，请先开启此功能权限");
                return;
            }
            cursor.moveToFirst();
            String username = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));

            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            //得到联系人电话号码的cursor
            Cursor phone = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);

            // The display name fills the field first; one number replaces it at once, several
            // replace it when the user picks one, and with no number it stays.
            edLoadPhone.setText(username);
            phoneNums.clear();
            while (phone.moveToNext()) {
                // Numbers are normalised by removing spaces, hyphens and "+86": "+86
                // 138-0013-8000" becomes "13800138000".
                String usernumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replace(" ", "")
                        .replace("-", "").replace("+86", "");
                phoneNums.add(usernumber);
            }
            phone.close();
            if (phoneNums.size() == 1) {
                edLoadPhone.setText(phoneNums.get(0));
            } else if (phoneNums.size() > 1) {
                // The dialog and its list are built once and reused; the item listener reads
                // phoneNums when tapped, so it always sees the latest contact's numbers.
                if (dialogNormal == null) {
                    dialogNormal = new DialogNormal(AddOrderActivity.this, R.layout.phone_list);
                    lvPhone = (ListView) dialogNormal.findViewById(R.id.lv);
                    lvPhone.setAdapter(adapter);
                    lvPhone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                            edLoadPhone.setText(phoneNums.get(position));
                            dialogNormal.dismiss();
                        }
                    });
                }
                adapter.notifyDataSetChanged();
                dialogNormal.show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
