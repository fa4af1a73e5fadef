package com.bellatro.owner.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One column of the province picker: ProvinceAdapter1's rows, unpadded; a null list shows none.
 */
public class ProvinceAdapter extends ProvinceAdapter1 {

    public ProvinceAdapter(Context context, ArrayList<HashMap<String, Object>> list, int type) {
        super(context);
        refresh(list);
    }
}
