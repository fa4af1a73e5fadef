/*
 * Shows the full record of one blacklisted goods owner, chosen by the id the list screen passes in
 * the "id" extra. receiveDataFromPreActivity reads the id, initComponent sets the layout and
 * requests the record, and the success callback fills every view through setDatas. The avatar path
 * that setDatas stores is used later when the avatar is tapped, to open a full photo view.
 */
package com.bellatro.owner.function.find.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.bellatro.owner.R;
import com.bellatro.owner.api.HomeAPI;
import com.bellatro.owner.bean.GoodsBlackListDetails;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.utils.UniversalImageLoaderUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class GoodsBlackListDetailsActivity extends FrameActivity {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.goods_name)
    TextView mGoodsName;
    @InjectView(R.id.goods_number)
    TextView mGoodsNumber;
    @InjectView(R.id.goods_owner_avater)
    ImageView mGoodsOwnerAvater;
    @InjectView(R.id.id_card_number)
    TextView mIdCardNumber;
    @InjectView(R.id.company_name)
    TextView mCompanyName;
    @InjectView(R.id.campany_address)
    TextView mCampanyAddress;
    @InjectView(R.id.main_line)
    TextView mMainLine;
    @InjectView(R.id.black_list_time)
    TextView mBlackListTime;
    @InjectView(R.id.accident_reason)
    TextView mAccidentReason;
    @InjectView(R.id.accident_details)
    TextView mAccidentDetails;
    /**
     * Entry id from the intent; Bundle.getLong gives 0 when the key is absent.
     */
    private long id;
    /**
     * Raw avatar path from the last loaded record; it stays null until setDatas runs, so a tap
     * before the response passes null.
     */
    private String headPortrait;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void receiveDataFromPreActivity() {
        // Must run before initComponent, which sends this id with the request.
        id =getIntent().getExtras().getLong("id");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_goods_black_list_details);
        setToolbar(mToolbar);
        // The record is requested once here and never reloaded.
        getGoohBlackDetail(id);
    }

    @Override
    protected void initListener() {
        mGoodsOwnerAvater.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // headPortrait is read at tap time, so the value reflects the latest setDatas
                // call.
                bellatroUtil.openDisplayPhotoActivity(GoodsBlackListDetailsActivity.this, headPortrait);
            }
        });
    }
    /**
     * 货主黑名单详情
     */
    protected void getGoohBlackDetail(long id){
        HomeAPI.getInstance().getGooBlackDetail(id,new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                GoodsBlackListDetails goodsBlackListDetails = jsonResponse.getData(GoodsBlackListDetails.class);
                // A response without a data body leaves the views at their layout defaults and
                // shows no message.
                if (goodsBlackListDetails!=null){
                    setDatas(goodsBlackListDetails);
                }

            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                // On failure only a toast appears; the views stay empty and headPortrait stays
                // null.
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
            }
        });
    }

    public void setDatas(GoodsBlackListDetails details){
        mGoodsName.setText(details.getCustomerName());//姓名
        // The avatar view shows a thumbnail URL derived from this path, while the tap handler
        // receives the raw stored value.
        headPortrait=details.getHeadPortrait();
        ImageLoader.getInstance().displayImage(bellatroUtil.getThumbnailUrl(headPortrait), mGoodsOwnerAvater, UniversalImageLoaderUtil.getInstance());//头像
        mGoodsNumber.setText(details.getMobile());//手机号
        mIdCardNumber.setText(details.getIdNumber());//身份证号
        mCompanyName.setText(details.getCompanyName());//公司名称
        mCampanyAddress.setText(details.getCompanyAddress());//公司地址
        mMainLine.setText(details.getMainContent());//主营业务
        // The time arrives as a long and is formatted the same way as in the list rows.
        mBlackListTime.setText(bellatroUtil.getLongToDateString(details.getBlackTime()));//拉入黑名单时间
        mAccidentReason.setText(details.getCause());//事故原因
        mAccidentDetails.setText(details.getCauseDetail());//事故详情
    }
}
