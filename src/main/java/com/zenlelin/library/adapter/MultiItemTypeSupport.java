package com.zenlelin.library.adapter;

/**
 * Lets one adapter pick a different item layout for each position, based on that position and its
 * data.
 */
public interface MultiItemTypeSupport<T> {
    /**
     * @return 布局的种类个数
     */
    int getViewTypeCount();

    /**
     * @param position 位置
     * @param source   数据源
     * @return 根据数据源的位置获取当前item Type
     */
    int getItemViewType(int position, T source);

    /**
     * @param position 位置
     * @param source   数据源
     * @return 根据item的Type 获取item 布局
     */
    int getLayoutId(int position ,T source);
}
