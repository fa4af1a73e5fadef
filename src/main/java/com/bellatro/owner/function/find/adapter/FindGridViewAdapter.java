/*
 * Supplies four fixed tiles to a grid, pairing each title with the drawable at the same index.
 * getView recycles rows through a ViewHolder kept as the view's tag and stores the title view of
 * the fourth tile in the public view field. getReviewStatus reads the int stored under "reexamine"
 * and returns true only when it equals ReexamineState.Auditing's key; otherwise it shows a
 * no-permission toast and returns false.
 */
package com.bellatro.owner.function.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlelin.library.util.Preference;
import com.bellatro.owner.R;
import com.bellatro.owner.enums.ReexamineState;

/**
 * 发现界面的GridView适配器<br/>
 * 全部数据均写死,不做修改
 */

public class FindGridViewAdapter extends BaseAdapter {
    /**
     * titles and imags are parallel arrays: getCount uses the length of titles, so imags needs at
     * least as many entries.
     */
    private String[] titles={"信用标普","货运保险","身份验证","我的招标"};
    private int[] imags={R.drawable.find_item_medal,
            R.drawable.find_item_insurance,
            R.drawable.find_item_idcard,
            R.drawable.find_item_map};

    /**
     * Null until the tile at position 3 has been bound by getView.
     */
    public View view;
    private Context context;
    private Preference preference;
    public FindGridViewAdapter(Context context) {
        this.context = context;
        preference=Preference.getInstance();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int pos, View converView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (converView == null) {
            // Inflated without a parent, so the layout params on the item's root in XML are not
            // applied.
            converView = LayoutInflater.from(context).inflate(R.layout.adapter_find_gridview_item, null);
            holder = new ViewHolder(converView);
            converView.setTag(holder);
        } else {
            holder = (ViewHolder) converView.getTag();
        }
        //设置数据
        holder.position = pos;
        holder.tvConten.setText(titles[pos]);
        holder.ivImgageBtn.setImageResource(imags[pos]);

        if(pos == 3){
            view = holder.tvConten;
        }
        return converView;
    }

    public class ViewHolder {
        private ImageView ivImgageBtn;
        private TextView tvConten;
        private int position;
        public ViewHolder(View view) {
            ivImgageBtn = (ImageView) view.findViewById(R.id.ivImgageBtn);
            tvConten = (TextView) view.findViewById(R.id.tvContent);
        }
    }

    public boolean getReviewStatus() {
        boolean value = false;
        if(preference.getInt("reexamine") == ReexamineState.Auditing.getKey()){
            value = true;
        }else{
            Toast.makeText(context,"审核不通过,无权限操作",Toast.LENGTH_SHORT).show();
        }
        return value;
    }
}
