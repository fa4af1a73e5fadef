/*
 * Feeds a list of region maps, each with name and code, to an AdapterView, one TextView row per
 * entry. setContent stores the list with the index of its parent region and pads it with blank
 * entries; getView binds name, code and both indices into a ViewHolder, whose focus listener
 * reports the chosen entry to the adapter's OnItemClickListener. A selection is signalled by a
 * row's text gaining focus, not by a click.
 */
package com.bellatro.owner.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellatro.owner.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @description city选择
 */
public class ProvinceAdapter1 extends BaseAdapter{

    /** 上下文*/
    private Context context = null;
    /** 适配器填充数据*/
    private ArrayList<HashMap<String, Object>> list = null;
    /** 监听*/
    private OnItemClickListener onItemClickListener = null;
    /** 父控件的索引*/
    private int parentPosition = 0;

    /**
     * Starts with an empty list, so getCount is 0 until content is set.
     */
    public ProvinceAdapter1(Context context){
        this.context = context.getApplicationContext();
        list = new ArrayList<HashMap<String,Object>>();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 设置数据，并用空项补齐为3的倍数
     * @param list
     * @param parentPosition
     */
    public void setContent(ArrayList<HashMap<String, Object>> list, int parentPosition){
        this.list = list;
        this.parentPosition = parentPosition;
        // Padding goes into the caller's list itself, all as one shared blank map; 7 entries give
        // mod 1, so 2 blanks are added for 9. A list that is already padded gets nothing more.
        int mod = this.list.size()%3;
        if(mod!=0){
            HashMap<String, Object> map = new HashMap<>();
            // Blank name and code let getView call toString on padding entries.
            map.put("name","");
            map.put("code","");
            mod = 3-mod;
            for(int i=0;i<mod;i++){
                this.list.add(map);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list==null?null:(HashMap<String, Object>)list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.province_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Reassigned on every bind because a recycled view may have shown another position.
        holder.adapter = this;
        holder.parentPosition = this.parentPosition;
        holder.position = position;
        holder.code = list.get(position).get("code").toString();
        holder.text.setText(list.get(position).get("name").toString());
        // Bold is reset first so a recycled view does not keep the bold of a former first row.
        holder.text.getPaint().setFakeBoldText(false);

        if (position == 0) {
            String str = list.get(position).get("name").toString().substring(0);
            // Only the first row is checked for 不限, and it is bolded when its name contains it.
            if (str.contains("不限")) {
                holder.text.getPaint().setFakeBoldText(true);
            }
        }
        return convertView;
    }

    /**
     * 刷新数据
     * @param list
     */
    public void refresh(ArrayList<HashMap<String, Object>> list){
        // Unlike setContent, leaves the list unpadded and the parent index unchanged.
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder{

        /** 文本控件*/
        private TextView text = null;
        /** 区域编码*/
        private String code = null;
        /** 控件索引*/
        private int position = 0;
        /** 父控件索引*/
        private int parentPosition = 0;
        /** 适配器*/
        private ProvinceAdapter1 adapter = null;

        public ViewHolder(View v){
            this.text = (TextView)v.findViewById(R.id.ProvinceItem_Text);
            // The listener field is initialised before this constructor body runs, so it is
            // already set here; as an inner class it reads the adapter's current
            // onItemClickListener at focus time.
            this.text.setOnFocusChangeListener(this.onFocusChangeListener);
        }

        /**
         * @description 控件聚焦监听
         */
        private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Reports only a gain of focus with a listener set and non-empty text; in every
                // other case the text view drops focus.
                if(onItemClickListener!=null&&hasFocus&&!text.getText().equals("")){
                    onItemClickListener.onItemClick(adapter, text, position, parentPosition, text.getText().toString(), code);
                }else{
                    text.clearFocus();
                }
            }
        };
    }

    /**
     * @description 控件点击事件 监听
     */
    public interface OnItemClickListener{
        /**
         * @param adapter
         * @param view
         * @param position
         * @param parentPosition
         * @param name
         * @param code
         */
        public void onItemClick(BaseAdapter adapter, View view, int position, int parentPosition, String name, String code);
    }
}
