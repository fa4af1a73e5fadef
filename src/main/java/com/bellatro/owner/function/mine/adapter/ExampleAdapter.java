/*
 * Shows fund-flow records as an expandable list in which each inner list is one group: its header
 * shows the year and month of the group's first record, and each record is one row. setDataList
 * swaps in a caller's list and clear empties the current one in place; both call
 * notifyDataSetChanged so the view asks for counts and views again. Child rows and child counts
 * come through getRealChildView and getRealChildrenCount, which override the
 * AnimatedExpandableListAdapter base. Each row reuses a ChildHolder kept in the view tag, colors
 * the amount by direction, and picks its image and category text from the record's trading type.
 */
package com.bellatro.owner.function.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlelin.library.util.DateUtil;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.bean.FundFlowList;
import com.bellatro.owner.widgets.view.AnimatedExpandableListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 可以展开/隐藏 动画的ExpandableListView适配器
 */
public class ExampleAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
    /**
     * Outer index is the group position and inner index the child position; getGroupView reads
     * element 0 of each inner list, so an empty group throws when its header is drawn.
     */
    private ArrayList<ArrayList<FundFlowList.FundFlow>> list;
    private Context context;
    private LayoutInflater inflater;

    /**
     * list is always null at this point, so a new adapter starts with an empty list and
     * getGroupCount returns 0 until data is set.
     */
    public ExampleAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        if (list == null)
            list = new ArrayList<ArrayList<FundFlowList.FundFlow>>();
    }

    /**
     * Empties the list object in place, so a list handed in through setDataList is emptied for its
     * caller too.
     */
    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list by reference rather than copying it; a null list makes getGroupCount
     * throw on its next call.
     */
    public void setDataList(ArrayList<ArrayList<FundFlowList.FundFlow>> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so changes to it show only after the next
     * notifyDataSetChanged.
     */
    public ArrayList<ArrayList<FundFlowList.FundFlow>> getList() {
        return list;
    }

    private static class ChildHolder {
        TextView category, fundFlowTime, fundFlowMoney;
        ImageView head;
    }

    @Override
    public View getRealChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled row already carries its ChildHolder in its tag, which saves the findViewById
        // lookups.
        ChildHolder holder;
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = inflater.inflate(R.layout.item_mine_wallet_fund_flow_new, parent, false);
            holder.fundFlowMoney = (TextView) convertView.findViewById(R.id.text_fundFlowMoney);
            holder.fundFlowTime = (TextView) convertView.findViewById(R.id.text_fundFlowTime);
            holder.category = (TextView) convertView.findViewById(R.id.text_category);
            holder.head = (ImageView) convertView.findViewById(R.id.iamg_head);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // Rows are recycled, so every branch below has to set both the text and the image. A
        // trading type that no branch matches shows the record's name as its category text.
        FundFlowList.FundFlow ff = list.get(groupPosition).get(childPosition);
        // A tradingTo of 0 shows the amount in green with a "+" prefix; any other value shows it
        // in orange with a "-" prefix.
        holder.fundFlowTime.setText(ff.getCreateDateStr());
        //0收入，1..支出
        if (ff.getTradingTo() == 0) {
            holder.fundFlowMoney.setTextColor(Color.parseColor("#45c01a"));
            holder.fundFlowMoney.setText("+" + StringUtil.toString(ff.getTradingAmount()));
        } else {
            holder.fundFlowMoney.setTextColor(Color.parseColor("#f79e3c"));
            holder.fundFlowMoney.setText("-" + StringUtil.toString(ff.getTradingAmount()));
        }
        final int _type = ff.getTradingType();
        // Loads the record's head image with the avatar drawable as fallback; branches that then
        // load an empty URI replace it, because initOptions shows its drawable for an empty URI.
        ImageLoader.getInstance().displayImage(ff.getHead(), holder.head, initOptions(R.drawable.avatar));
        holder.category.setText(ff.getName());
        // Types 0 and 1 keep the head image loaded above and add the target name to the category.
        if (_type == 0 || _type == 1) {
            holder.category.setText(ff.getName() + "-" + ff.getTargetName());
        } else if (_type == 2 || _type == 9 || _type == 10 || _type == 11) {
            holder.category.setText(ff.getName());
            ImageLoader.getInstance().displayImage("", holder.head, initOptions(R.drawable.icon_recharge));
        }  else if (_type == 3) {
            ImageLoader.getInstance().displayImage("", holder.head, initOptions(R.drawable.icon_carry));
            holder.category.setText(ff.getName());
        } else if(_type == 4 || _type == 17 || _type == 40 || _type == 30702) {
            // Shows the related order's head image, with round_avatar as fallback, and the
            // customer name; 30702 uses a fixed label in place of the record name.
            ImageLoader.getInstance().displayImage(ff.getHeadRelateOrder(), holder.head, initOptions(R.drawable.round_avatar));
            if (_type == 30702) {
                holder.category.setText("信息费" + "-" + ff.getCustomerName());
            }else {
                holder.category.setText(ff.getName() + "-" + ff.getCustomerName());
            }
        } else if(_type == 5 || _type == 30701) {
            ImageLoader.getInstance().displayImage("", holder.head, initOptions(R.drawable.icon_cash));
            if (_type == 30701 ) {
                holder.category.setText("公证质保金");
            }else {
                holder.category.setText(ff.getName());
            }
        }else if (_type == 601||_type == 701) {
            // The record id picks one of two icon and label pairs: id 618096 gives
            // icon_insurance_1 and the first label, while id 618095 or lower gives icon_insurance
            // and the second.
            ImageLoader.getInstance().displayImage("", holder.head,
                    initOptions(ff.getId() > 618095 ? R.drawable.icon_insurance_1
                            : R.drawable.icon_insurance));
            holder.category.setText(ff.getId() > 618095 ? "购买保险-信达财产保险有限公司深圳分公司"
                    : "购买保险-太平财产保险有限公司广东分公司");
        }  else if (_type == 18 || _type == 8 || _type ==12|| _type ==14|| _type ==15) {
            ImageLoader.getInstance().displayImage("", holder.head, initOptions(R.drawable.icon_return));
            holder.category.setText(ff.getName());
        } else if (_type == 30 || _type == 24 || _type == 25) {
            ImageLoader.getInstance().displayImage("", holder.head, initOptions(R.drawable.icon_null));
            holder.category.setText(ff.getName() + "-" + ff.getCustomerName());
        } else if (_type == 31 || _type == 32 || _type == 41) {
            ImageLoader.getInstance().displayImage("", holder.head, initOptions(R.drawable.icon_quit));
            holder.category.setText(ff.getName());
        } else if (_type == 19) {
            ImageLoader.getInstance().displayImage("", holder.head, initOptions(R.drawable.icon_notarization));
            holder.category.setText(ff.getName());
        } else if (_type == 20 || _type == 21 || _type == 23) {
            ImageLoader.getInstance().displayImage("", holder.head, initOptions(R.drawable.icon_print));
            holder.category.setText(ff.getName());
        } else if (_type == 30703) {
            ImageLoader.getInstance().displayImage("", holder.head, initOptions(R.drawable.icon_free));
            holder.category.setText("平台手续费");
        } else if (_type == 30708) {
            ImageLoader.getInstance().displayImage("", holder.head, initOptions(R.drawable.icon_hb));
            holder.category.setText("红包奖励");
        }else if (_type == 30765 ||_type == 30775) {
            ImageLoader.getInstance().displayImage("", holder.head, initOptions(R.drawable.icon_bx));
            holder.category.setText("保险垫付");
        }else if (_type == 30767 ||_type == 30777) {
            ImageLoader.getInstance().displayImage("", holder.head, initOptions(R.drawable.icon_js));
            holder.category.setText("运费结算");
        }
        return convertView;
    }

    /**
     * One drawable serves as the placeholder while loading, for an empty URI and on failure, and
     * images are cached in memory and on disk.
     */
    public static DisplayImageOptions initOptions(int id) {
        DisplayImageOptions options = new DisplayImageOptions.Builder().showStubImage(id).showImageForEmptyUri(id)
                .showImageOnFail(id).cacheInMemory(true).cacheOnDisc(true).build();
        return options;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // Throws if groupPosition is outside the list.
        return list.get(groupPosition).size();
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).get(childPosition);
    }

    /**
     * Ids are plain positions, so children at the same index in different groups share an id.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = inflater.inflate(
                    R.layout.adapter_expandablelistview_group_item, parent, false);
            holder.title = (TextView) convertView
                    .findViewById(R.id.textTitle);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        // The first record in the group sets the header. The "yyyy-MM" result, for example
        // "YYYY-MM", becomes "YYYY年MM月" after the two steps below.
        FundFlowList.FundFlow ff = list.get(groupPosition).get(0);
        String title = DateUtil.parseToString(ff.getFormateCreateDateStr(),
                "yyyy-MM");
        title = title.replace("-", "年");
        title = title + "月";
        holder.title.setText(title);
        return convertView;
    }

    private static class GroupHolder {
        TextView title;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the ExpandableListView deliver child click events.
        return true;
    }
}
