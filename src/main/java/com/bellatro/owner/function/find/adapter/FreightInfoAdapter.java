/*
 * Lists a user's station entries, drawing each one either as a text row (name, phone, address) or
 * as a photo row (up to three thumbnails), chosen by the item's input type. Both row kinds show
 * the review status, mapping examine 1, 2 and 3 to pending, approved and rejected, with any other
 * value shown as an invalid status code. Callers fill the list through replaceAll and addAll, each
 * of which notifies the list view. Tapping a thumbnail opens the full photo, so the context passed
 * in must be an Activity.
 */
package com.bellatro.owner.function.find.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlelin.library.util.LogUtil;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.bean.MyStationInformationList;
import com.bellatro.owner.utils.BellatroUtil;
import com.bellatro.owner.utils.UniversalImageLoaderUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * "我的项目"下“我的网点”下的Adapter
 */

public class FreightInfoAdapter extends BaseAdapter {
    /**
     * Starts empty; replaceAll adopts the caller's list object itself, so a later addAll appends
     * into that same list.
     */
    private List<MyStationInformationList.MyStationInformation> list;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Input-type values that pick the row layout; 1 selects the text row and 2 the photo row.
     */
    private final int word = 1;
    private final int photo = 2;

    public FreightInfoAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind is the item's own input type, so the item decides whether it is drawn as
        // text or as photos.
        return list.get(position).getInputType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Final so the photo click listeners below can capture the item.
        final MyStationInformationList.MyStationInformation item = list.get(position);

        final int type = getItemViewType(position);
        switch (type) {
            case word:
                ViewHolderWord viewHolderWord = null;

                // A recycled row may have been built for the other kind, so its tag's holder class
                // is checked and a fresh row is inflated when it doesn't match.
                if (convertView != null && convertView.getTag() instanceof ViewHolderWord) {
                    viewHolderWord = (ViewHolderWord) convertView.getTag();
                } else {
                    viewHolderWord = new ViewHolderWord();
                    convertView = inflater.inflate(R.layout.item_words_freight, parent, false);
                    viewHolderWord.name = (TextView) convertView.findViewById(R.id.name);
                    viewHolderWord.phoneNumber = (TextView) convertView.findViewById(R.id.phone_number);
                    viewHolderWord.address = (TextView) convertView.findViewById(R.id.address);
                    viewHolderWord.result = (TextView) convertView.findViewById(R.id.result);
                    convertView.setTag(viewHolderWord);
                }
                viewHolderWord.name.setText(item.getStationName());
                viewHolderWord.phoneNumber.setText(item.getStationTel());
                viewHolderWord.address.setText(item.getStationAddress());
                // For example, examine 2 shows the approved label, while 0 or 4 falls to the
                // invalid-status-code label.
                switch (item.getExamine()){
                    case 1:
                        viewHolderWord.result.setText("待审核");
                        break;
                    case 2:
                        viewHolderWord.result.setText("审核通过");
                        break;
                    case 3:
                        viewHolderWord.result.setText("审核不通过");
                        break;
                    default:
                        viewHolderWord.result.setText("无效的状态码");
                        break;
                }
                break;
            case photo:
                final ViewHolderPhoto viewHolderPhoto;
                if (convertView != null && convertView.getTag() instanceof ViewHolderPhoto) {
                    viewHolderPhoto = (ViewHolderPhoto) convertView.getTag();
                } else {
                    viewHolderPhoto = new ViewHolderPhoto();
                    convertView = inflater.inflate(R.layout.item_photo_freight, parent, false);
                    viewHolderPhoto.photo1 = (ImageView) convertView.findViewById(R.id.photo1);
                    viewHolderPhoto.photo2 = (ImageView) convertView.findViewById(R.id.photo2);
                    viewHolderPhoto.photo3 = (ImageView) convertView.findViewById(R.id.photo3);
                    viewHolderPhoto.result = (TextView) convertView.findViewById(R.id.result);
                    convertView.setTag(viewHolderPhoto);
                }

                // INVISIBLE rather than GONE keeps the empty slot's space, so the other photos
                // don't shift.
                if (StringUtil.isEmpty(item.getUrl1())) {
                    viewHolderPhoto.photo1.setVisibility(View.INVISIBLE);
                } else {
                    viewHolderPhoto.photo1.setVisibility(View.VISIBLE);
                    // The list shows only the thumbnail URL, while a tap opens the full URL.
                    ImageLoader.getInstance().displayImage(BellatroUtil.getInstance(context).getThumbnailUrl(item.getUrl1()),
                            viewHolderPhoto.photo1, UniversalImageLoaderUtil.getInstance());
                    viewHolderPhoto.photo1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Casts the adapter's context, so tapping a photo throws
                            // ClassCastException unless the adapter was built with an Activity.
                            BellatroUtil.getInstance(context).openDisplayPhotoActivity((Activity) context, item.getUrl1());
                        }
                    });
                }

                if (StringUtil.isEmpty(item.getUrl2())) {
                    viewHolderPhoto.photo2.setVisibility(View.INVISIBLE);
                } else {
                    viewHolderPhoto.photo2.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(BellatroUtil.getInstance(context).getThumbnailUrl(item.getUrl2()),
                            viewHolderPhoto.photo2, UniversalImageLoaderUtil.getInstance());
                    viewHolderPhoto.photo2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BellatroUtil.getInstance(context).openDisplayPhotoActivity((Activity) context, item.getUrl2());
                        }
                    });
                }

                if (StringUtil.isEmpty(item.getUrl3())) {
                    viewHolderPhoto.photo3.setVisibility(View.INVISIBLE);
                } else {
                    viewHolderPhoto.photo3.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(BellatroUtil.getInstance(context).getThumbnailUrl(item.getUrl3()),
                            viewHolderPhoto.photo3, UniversalImageLoaderUtil.getInstance());
                    viewHolderPhoto.photo3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BellatroUtil.getInstance(context).openDisplayPhotoActivity((Activity) context, item.getUrl3());
                        }
                    });
                }
                switch (item.getExamine()){
                    case 1:
                        viewHolderPhoto.result.setText("待审核");
                        break;
                    case 2:
                        viewHolderPhoto.result.setText("审核通过");
                        break;
                    case 3:
                        viewHolderPhoto.result.setText("审核不通过");
                        break;
                    default:
                        viewHolderPhoto.result.setText("无效的状态码");
                        break;
                }
                break;
            default:
                // An input type other than 1 or 2 is only logged, and convertView is returned as
                // it was passed in.
                LogUtil.i("msg","error" + type);
                break;
        }
        return convertView;
    }

    /**
     * Keeps a reference to the passed list rather than copying it, so later changes the caller
     * makes to that list show up here.
     */
    public void replaceAll(List<MyStationInformationList.MyStationInformation> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list is current, so that list has to be non-null and modifiable, for
     * example the empty list made in the constructor.
     */
    public void addAll(List<MyStationInformationList.MyStationInformation> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds the views of the text row; its class is also the tag check that tells a reusable text
     * row apart.
     */
    class ViewHolderWord {
        public TextView name;
        public TextView phoneNumber;
        public TextView address;
        public TextView result;
    }

    /**
     * Holds the three thumbnails and the status label of the photo row.
     */
    class ViewHolderPhoto {
        public ImageView photo1;
        public ImageView photo2;
        public ImageView photo3;
        public TextView result;
    }
}
