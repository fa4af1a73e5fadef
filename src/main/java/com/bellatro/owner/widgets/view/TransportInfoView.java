/*
 * Builds a form for a shipment's route and transport legs: start place, end place, departure time,
 * and up to three transport rows, each with a mode label, a province button and a content field.
 * The constructor inflates the layout, binds its views through ButterKnife, takes two
 * InsuranceCityFragement instances from the hosting FrameActivity, and sends every click to
 * onClick. onClick opens list, province, date and address pickers, or shows and hides rows two and
 * three. The pickers' callbacks write their results into the widgets and into the start and end
 * name and id fields. validationData must succeed before getStartTime returns a parsed time, while
 * getTransport splices the visible rows into one comma-separated string.
 */
package com.bellatro.owner.widgets.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenlelin.library.util.CheckUtil;
import com.zenlelin.library.util.DateUtil;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.bean.WordButton;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.function.find.fragment.InsuranceCityFragement;
import com.bellatro.owner.utils.BellatroUtil;
import com.bellatro.owner.utils.ProvincesCascade;

import java.util.Calendar;
import java.util.Date;

/**
 * @Description 选择运输方式和内容
 */
public class TransportInfoView extends RelativeLayout implements View.OnClickListener {

    public String TAG = "TransportInfoView";
    /**
     * 开始地点
     **/
    @InjectView(R.id.start_place)
    TextView mStartPlace;
    /**
     * 目的地
     **/
    @InjectView(R.id.end_place)
    TextView mEndPlace;
    /**
     * 出发时间
     **/
    @InjectView(R.id.departure_date)
    TextView mDepartureDate;
    /**
     * 运输方式第一个
     **/
    @InjectView(R.id.modes_transportation)
    TextView mModesTransportation;
    /**
     * 运输方式第二个
     **/
    @InjectView(R.id.modes_transportationTwo)
    TextView mModesTransportationTwo;
    /**
     * 运输方式第三个
     **/
    @InjectView(R.id.modes_transportationThree)
    TextView mModesTransportationThree;

    /**
     * 第一个删除TextView
     **/
    @InjectView(R.id.text_delectOne)
    TextView mDelect;
    /**
     * 第二个删除TextView
     **/
    @InjectView(R.id.text_delectTwo)
    TextView mDelectTwo;

    /**
     * 运输内容第一
     **/
    @InjectView(R.id.modes_transportation_content)
    EditText mTransportationContent;
    /**
     * 运输内容第二
     **/
    @InjectView(R.id.modes_transportation_contentTwo)
    EditText mTransportationContentTwo;
    /**
     * 运输内容第三
     **/
    @InjectView(R.id.modes_transportation_contentThree)
    EditText mTransportationContentThree;

    /**
     * 选择省第一
     **/
    @InjectView(R.id.modes_transportation_content_province)
    Button mProvince;
    /**
     * 选择省第二
     **/
    @InjectView(R.id.modes_transportation_content_provinceTwo)
    Button mProvinceTwo;
    /**
     * 选择省第三
     **/
    @InjectView(R.id.modes_transportation_content_provinceThree)
    Button mProvinceThree;

    /**
     * 第一次增加运输RelativeLayout
     **/
    @InjectView(R.id.Rlayout_transportationTwo)
    RelativeLayout mRlayoutTwo;
    /**
     * 第二次增加运输RelativeLayout
     **/
    @InjectView(R.id.Rlayout_transportationThree)
    RelativeLayout mRlayoutThree;

    /**
     * 添加运输方式
     **/
    @InjectView(R.id.btn_AddTransportation)
    Button mAddTransportation;

    private int transferType;

    /**
     * 起始地
     * 北京市市辖区
     **/
    private String startDestination;
    /**
     * 目的地
     * 河北省石家庄市长安区
     **/
    private String endDestination;

    /**
     * 起始地
     * 110000，110100，110101
     **/
    private String startDestinationIds;

    /**
     * 目的地
     * 130000，130100，130102
     **/
    private String endDestinationIds;

    /**
     * 起运时间
     **/
    private long startTime;


    /**
     * 运输方式
     * 汽车-石家庄市kk888,汽车-北京市bb88,汽车-沧州市5848
     **/
    private String transportOne;
    /**
     * Like transportOne, these are written only by getTransportWaySplicingData. Each keeps its
     * last value when its row is hidden, because the method skips hidden rows without clearing the
     * field.
     */
    private String transportTwo;
    private String transportThree;

    private FragmentManager fm = null;

    /**
     * Both fragments belong to the activity, not to this view's own layout. The constructor
     * fetches them by the ids startAddr and endAddr, so the hosting activity layout must contain
     * both ids, or setShow throws a NullPointerException.
     */
    private InsuranceCityFragement mStartAddrFragment;
    private InsuranceCityFragement mEndAddrFragment;
    private Context context;
    /**
     * Used only by setStartPlace and setEndPlace to turn numeric province, city and area ids back
     * into a display name.
     */
    private ProvincesCascade pc;
    private BellatroUtil bellatroUtil;

    public TransportInfoView(Context context) {
        this(context, null);
    }

    public TransportInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters. Views must be inflated and injected before initListener attaches
     * listeners to them, and the fragments must be looked up before initListener registers
     * onSelectListener on them.
     */
    public TransportInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        bellatroUtil = BellatroUtil.getInstance(context);
        pc = ProvincesCascade.newInstance(context);
        View v = LayoutInflater.from(context).
                inflate(R.layout.module_picc_transport_info, this);
        ButterKnife.inject(this, v);
        // The context must be a FrameActivity; any other context makes this cast throw a
        // ClassCastException.
        fm = ((FrameActivity) context).getSupportFragmentManager();
        mStartAddrFragment = (InsuranceCityFragement)
                fm.findFragmentById(R.id.startAddr);
        // Both address pickers start hidden. Clicks on the start or end place label toggle them.
        mStartAddrFragment.setShow(false);
        mEndAddrFragment = (InsuranceCityFragement)
                fm.findFragmentById(R.id.endAddr);
        mEndAddrFragment.setShow(false);
        initListener();
    }

    protected void showToast(String content) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * 绑定点击事件等必须初始化的动作
     */
    private void initListener() {
        mStartPlace.setOnClickListener(this);
        mEndPlace.setOnClickListener(this);
        mDepartureDate.setOnClickListener(this);
        mModesTransportation.setOnClickListener(this);
        mModesTransportationTwo.setOnClickListener(this);
        mModesTransportationThree.setOnClickListener(this);
        // One listener serves both fragments. onSelect tells them apart by comparing the sending
        // fragment with each field.
        mStartAddrFragment.setOnSelectListener(onSelectListener);
        mEndAddrFragment.setOnSelectListener(onSelectListener);
        mProvince.setOnClickListener(this);
        mProvinceTwo.setOnClickListener(this);
        mProvinceThree.setOnClickListener(this);
        mDelect.setOnClickListener(this);
        mDelectTwo.setOnClickListener(this);
        mAddTransportation.setOnClickListener(this);
    }

    public int getTransferType() {
        return transferType;
    }

    public String getStartDestination() {
        return startDestination;
    }

    public String getEndDestination() {
        return endDestination;
    }


    public String getStartDestinationIds() {
        return startDestinationIds;
    }

    public String getEndDestinationIds() {
        return endDestinationIds;
    }

    /**
     * Rebuilds the string on every call from the current widget text, so edits made after an
     * earlier call are reflected.
     */
    public String getTransport() {
        return getTransportWaySplicingData();
    }

    /**
     * Stays 0 until validationData succeeds. After that it holds the millisecond value parsed from
     * the date label at that moment.
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * Returns the label text as shown, in whatever format the date picker wrote. No parsing or
     * validation is done.
     */
    public String getStringStartTime() {
        return mDepartureDate.getText().toString();
    }

    public void setStartPlace(long startProvince, long startCity, long startArea) {
        startDestination = pc.getPositionNameById(startProvince, startCity, startArea, 3);
        // For example, ids 130000, 130100 and 130102 give the string "130000,130100,130102". That
        // is the same comma-separated form that onSelectListener produces.
        startDestinationIds = startProvince + "," + startCity + "," + startArea;
        mStartPlace.setText(startDestination);
    }

    public void setEndPlace(long destinationProvince, long destinationCity, long destinationArea) {
        endDestination = pc.getPositionNameById(destinationProvince, destinationCity, destinationArea, 3);
        endDestinationIds = destinationProvince + "," + destinationCity + "," + destinationArea;
        mEndPlace.setText(endDestination);
    }

    /**
     * viewId is the mode label that receives the chosen text. viewPostion indexes viewProvinceId
     * (0 to 2) to pick that row's province button. A new listener object is built on each click.
     */
    private DialogWithList.OnSelectedListener setOnSelectedListenerRetrunNumber(final int viewId, final int viewPostion) {
        DialogWithList.OnSelectedListener onModesSelected = new DialogWithList.OnSelectedListener() {
            @Override
            public void setOnSelectedListener(int position, String content) {
                TextView _text = (TextView) TransportInfoView.this.findViewById(viewId);
                _text.setText(content);
                // Only list position 1 shows the province button. validationData separately
                // requires a province when the label text equals "公路".
                if (position == 1) {//公路时,省级设置显示
                    findViewById(viewProvinceId[viewPostion]).setVisibility(VISIBLE);
                } else {
                    // Clearing the text as well as hiding the button keeps a stale province out of
                    // the string that getTransportWaySplicingData builds, because that method
                    // reads the button text whether or not the button is visible.
                    findViewById(viewProvinceId[viewPostion]).setVisibility(GONE);
                    ((Button) findViewById(viewProvinceId[viewPostion])).setText("");
                }
            }
        };
        return onModesSelected;
    }

    /**
     * position must be 0, 1 or 2, the bounds of viewProvinceId. It is used by the province dialog
     * to find which row's button to fill.
     */
    private Button setProvinceData(int position) {
        Button _textPro = (Button) findViewById(viewProvinceId[position]);
        return _textPro;
    }

    /**
     * 组装运输方式数据
     * 汽车-石家庄市kk888,汽车-北京市bb88,汽车-沧州市5848
     */
    private String getTransportWaySplicingData() {
        StringBuffer _transport = new StringBuffer();
        // Row one is always included, even if empty. Each row is formatted as mode, then "-", then
        // province text, then content. For example, mode "汽车", province "石家庄市" and content "kk888"
        // give "汽车-石家庄市kk888". An empty province just drops out of the middle.
        transportOne = mModesTransportation.getText().toString() + "-" +
                mProvince.getText().toString() + mTransportationContent.getText().toString();
        _transport.append(transportOne);
        // Rows two and three are appended with a leading comma only while their RelativeLayout is
        // visible. With all three rows visible, the result has the three-part form shown in the
        // comment above.
        if (mRlayoutTwo.getVisibility() == View.VISIBLE) {
            transportTwo = mModesTransportationTwo.getText().toString() + "-" +
                    mProvinceTwo.getText().toString() + mTransportationContentTwo.getText().toString();
            _transport.append("," + transportTwo);
        }
        if (mRlayoutThree.getVisibility() == View.VISIBLE) {
            transportThree = mModesTransportationThree.getText().toString() + "-" +
                    mProvinceThree.getText().toString() + mTransportationContentThree.getText().toString();
            _transport.append("," + transportThree);
        }
        return _transport.toString();
    }

    /**
     * 点击取消第二个运输方式，清空数据
     */
    private void setViewGoneEmptyDataTwo() {
        // Called together with hiding mRlayoutTwo. Clearing the widgets means a row added again
        // later starts empty.
        mTransportationContentTwo.setText(""); //输入的运输方式内容
        mProvinceTwo.setText("");//内容选择的省份
        mModesTransportationTwo.setText("");//选择的运输方式
    }

    /**
     * 点击取消第三个运输方式，清空数据
     */
    private void setViewGoneEmptyDataThree() {
        mTransportationContentThree.setText("");
        mProvinceThree.setText("");
        mModesTransportationThree.setText("");
    }

    /**
     * 第一个输入有数据转true
     * 第二个输入框可见，赋值了//或者不可见
     * 第三个同理
     */
    public boolean validationData() {
        // flag stays false on every path that shows a toast. Only the final successful date parse
        // sets it to true.
        boolean flag = false;
        // Row one needs a mode and content but no province check, unlike rows two and three. If
        // either is missing, control jumps to the last else, and none of the place or date checks
        // run.
        if (!CheckUtil.isNull(mModesTransportation.getText().toString()) &&
                !CheckUtil.isNull(mTransportationContent.getText().toString())) {

            // A visible row is checked in this order: mode, then province (only when the mode text
            // is "公路"), then content. The first gap returns false at once, with the same message
            // for each case.
            if (mRlayoutTwo.getVisibility() == VISIBLE) {
                if (CheckUtil.isNull(mModesTransportationTwo.getText().toString())) {
                    showToast("运输方式不能为空");
                    return flag;
                } else if (mModesTransportationTwo.getText().toString().equals("公路") &&
                        CheckUtil.isNull(mProvinceTwo.getText().toString())) {

                    showToast("运输方式不能为空");
                    return flag;
                } else if (CheckUtil.isNull(mTransportationContentTwo.getText().toString())) {
                    showToast("运输方式不能为空");
                    return flag;
                }
            }

            if (mRlayoutThree.getVisibility() == View.VISIBLE) {
                if (CheckUtil.isNull(mModesTransportationThree.getText().toString())) {
                    showToast("运输方式不能为空");
                    return flag;
                } else if (mModesTransportationThree.getText().toString().equals("公路") &&
                        CheckUtil.isNull(mProvinceThree.getText().toString())) {

                    showToast("运输方式不能为空");
                    return flag;
                } else if (CheckUtil.isNull(mTransportationContentThree.getText().toString())) {
                    showToast("运输方式不能为空");
                    return flag;
                }
            }
            // Start, end and date are checked in that order, and only the first missing one shows
            // a toast. On these paths startTime is not touched and keeps its previous value.
            if (CheckUtil.isNull(mStartPlace.getText().toString())) {
                showToast("起始地不能为空");
            } else if (CheckUtil.isNull(mEndPlace.getText().toString())) {
                showToast("目的地不能为空");
            } else if (CheckUtil.isNull(mDepartureDate.getText().toString())) {
                showToast("起运时间不能为空");
            } else {
                //时间转时间戳
                Calendar calendar = Calendar.getInstance();
                // The label text must match "yyyy-MM-dd HH:mm", for example "2016-05-01 08:30".
                // Text in another pattern gets a null date here and fails validation.
                Date date = DateUtil.parseToDate(mDepartureDate.getText().toString(), "yyyy-MM-dd HH:mm");
                if (date == null) {
                    showToast("请正确的输入起运时间");
                } else {
                    calendar.setTime(date);
                    // This is the only place startTime is set, so getStartTime reflects the date
                    // as of the last successful validation.
                    startTime = calendar.getTimeInMillis();
                    flag = true;
                }
            }
        } else {
            showToast("运输方式不能为空");
        }
        return flag;
    }

    @Override
    public void onClick(View v) {
        // There is no case for the content EditTexts, so clicks on those views fall through and do
        // nothing here.
        switch (v.getId()) {
            case R.id.start_place:
                mStartAddrFragment.toggle();//输入起始地
                break;
            case R.id.end_place:
                mEndAddrFragment.toggle();//输入目的地
                break;
            case R.id.modes_transportation:
                // Each mode label opens the same list, tied to its own label id and its row index
                // (0, 1 or 2). The choice is then written back through
                // setOnSelectedListenerRetrunNumber.
                bellatroUtil.showListDialog(
                        context, R.array.modes_transportation_list, "请选择运输方式",
                        setOnSelectedListenerRetrunNumber(R.id.modes_transportation, 0));
                break;
            case R.id.modes_transportation_content_province: //公路第一
                setProvinceGridViewDialog(0);
                break;
            case R.id.modes_transportationTwo:
                bellatroUtil.showListDialog(
                        context, R.array.modes_transportation_list, "请选择运输方式",
                        setOnSelectedListenerRetrunNumber(R.id.modes_transportationTwo, 1));
                break;
            case R.id.modes_transportation_content_provinceTwo: //公路第二
                setProvinceGridViewDialog(1);
                break;
            case R.id.text_delectOne: //移除第二个运输方式
                mRlayoutTwo.setVisibility(View.GONE);
                setViewGoneEmptyDataTwo();
                // Hiding a row returns one slot to index, which the add button later uses to
                // decide whether row three also appears.
                index++;
                break;
            case R.id.modes_transportationThree:
                bellatroUtil.showListDialog(
                        context, R.array.modes_transportation_list, "请选择运输方式",
                        setOnSelectedListenerRetrunNumber(R.id.modes_transportationThree, 2));
                break;
            case R.id.modes_transportation_content_provinceThree: //公路第三
                setProvinceGridViewDialog(2);
                break;
            case R.id.text_delectTwo: //移除第三个运输方式
                mRlayoutThree.setVisibility(View.GONE);
                setViewGoneEmptyDataThree();
                index++;
                break;
            case R.id.btn_AddTransportation: //增加运输方式
                // With both extra rows visible, a further press does nothing and index is left
                // unchanged. Otherwise index drops by one and row two is always shown; row three
                // appears only once index reaches 0. Starting from 2: the first press gives 1 and
                // shows row two, and the second press gives 0 and also shows row three.
                if (mRlayoutTwo.getVisibility() == View.VISIBLE && mRlayoutThree.getVisibility() == View.VISIBLE) {
                    break;
                }
                index--;
                mRlayoutTwo.setVisibility(View.VISIBLE);
                if (index == 0) {
                    mRlayoutThree.setVisibility(View.VISIBLE);
                }
                break;
            //设置时间，如果已有时间，设置默认时间，
            case R.id.departure_date:
                // An empty label opens the picker with no default. Otherwise the current text is
                // passed in as the starting value. mDepartureDate is passed as the view the picker
                // works on.
                if (CheckUtil.isNull(mDepartureDate.getText().toString())) {
                    BellatroUtil.getInstance(context);
                    BellatroUtil.openDatePickerDialog(context, null, mDepartureDate);
                } else {
                    BellatroUtil.getInstance(context);
                    BellatroUtil.openDatePickerDialog(context, mDepartureDate.getText().toString(), mDepartureDate);
                }
                break;
        }
    }

    /**
     * 选择省 dialog
     */
    private void setProvinceGridViewDialog(final int type) {
        // Builds a fresh dialog on every click. Its content is a ProvincesGridView; type is the
        // row index passed on to setProvinceData.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_province_gridview, null);
        ProvincesGridView provinces = (ProvincesGridView) view.findViewById(R.id.gridview_provinces);
        final Dialog dialog = new Dialog(context);
        dialog.show();
        Window window = dialog.getWindow();
        // ColorDrawable(0) is a fully transparent background. The gravity setting places the grid
        // at the bottom, centered horizontally.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setContentView(view);
        provinces.reqistOnWordButtonClick(new ProvincesGridView.IWordButtonClickListener() {
            @Override
            public void onWordButtonClick(WordButton wordButton) {
                // A button with mIndex 31 only closes the dialog. Any other button first writes
                // its mWordString into the province button of row type, then closes the dialog.
                if (wordButton.mIndex == 31) {  //选择取消
                    dialog.dismiss();
                } else {
                    setProvinceData(type).setText(wordButton.mWordString);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 各运输方式对应的选择省按钮id，按序号取用
     **/
    int[] viewProvinceId = new int[]{R.id.modes_transportation_content_province,
            R.id.modes_transportation_content_provinceTwo,
            R.id.modes_transportation_content_provinceThree};

    /**
     * index counts how many of the two extra rows can still be added. It starts at 2, the add
     * button lowers it and each delete label raises it. Row three is shown when an add brings it
     * to 0. For example: add, add, then delete row two gives 2, 1, 0, then 1.
     */
    private int index = 2;

    //联动时的监听
    private InsuranceCityFragement.OnSelectListener onSelectListener = new InsuranceCityFragement.OnSelectListener() {
        // The sending fragment decides whether the start or end fields are updated; a fragment
        // matching neither is ignored. The codes pass through StringUtil.toLong before they are
        // joined with commas.
        @Override
        public void onSelect(InsuranceCityFragement scf, String provinceName, String provinceCode,
                             String cityName, String cityCode, String countyName, String countyCode, int position) {
            String proCity = provinceName + cityName;
            // When the province and city names are equal, the name is used once. Otherwise they
            // are joined: "河北省" and "石家庄市" give "河北省石家庄市".
            String address = provinceName.equals(cityName)?provinceName:proCity;
            if (mStartAddrFragment.equals(scf)) {
                // Three outcomes. A city containing "不限" at position 0 keeps only the province,
                // with ids "province,0,0", and hides the picker. A county containing "不限" at
                // position 0 keeps province and city, with ids ending ",0". Anything else appends
                // the county name and code. For example, 130000, 130100 and 130102 with "长安区" give
                // "河北省石家庄市长安区" and "130000,130100,130102".
                if (!StringUtil.isEmpty(cityName) && cityName.contains("不限") && position == 0) {
                    mStartAddrFragment.setShow(false);
                    startDestination = provinceName;
                    startDestinationIds = StringUtil.toLong(provinceCode) + ",0,0";
                }else if (!StringUtil.isEmpty(countyName) && countyName.contains("不限") && position == 0) {
                    startDestination = address;
                    startDestinationIds = StringUtil.toLong(provinceCode) + "," + StringUtil.toLong(cityCode) +
                            ",0";
                }else {
                    startDestination = address+countyName;
                    startDestinationIds = StringUtil.toLong(provinceCode) + "," + StringUtil.toLong(cityCode) +
                            "," + StringUtil.toLong(countyCode);
                }
                // Only the label text is updated here. The name and id fields were already set
                // above for getStartDestination and getStartDestinationIds.
                mStartPlace.setText(startDestination);
            } else if (mEndAddrFragment.equals(scf)) {
                // Same three cases as the start branch, written to the end fields and the end
                // fragment.
                if (!StringUtil.isEmpty(cityName) && cityName.contains("不限") && position == 0) {
                    mEndAddrFragment.setShow(false);
                    endDestination = provinceName;
                    endDestinationIds = StringUtil.toLong(provinceCode) + ",0,0";
                }else if (!StringUtil.isEmpty(countyName) && countyName.contains("不限") && position == 0) {
                    endDestination = address;
                    endDestinationIds = StringUtil.toLong(provinceCode) + "," + StringUtil.toLong(cityCode) +
                            ",0";
                }else {
                    endDestination = address+countyName;
                    endDestinationIds = StringUtil.toLong(provinceCode) + "," + StringUtil.toLong(cityCode) +
                            "," + StringUtil.toLong(countyCode);
                }
                mEndPlace.setText(endDestination);
            }
        }
    };
}
