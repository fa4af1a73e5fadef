/*
 * Measures status bar height and screen size from an Activity and caches each in a static field
 * for the rest of the process; later calls return the cached value even for a different activity
 * or orientation.
 */
package com.bellatro.owner.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;

/***
 * 组件相关尺寸工具类
 */
public class WidgetSizeUtil {
	private static int nStatusBarHigh = 0;
	private static int nScreenHigh = 0;
	private static int nScreenWidth = 0;
	public static int getStatusBarHigh(Activity activity){
		// 0 means not yet measured, so a measured 0 is not kept and the next call measures again.
		if(nStatusBarHigh==0){
			Rect frame = new Rect();
			activity.getWindow().getDecorView()
					.getWindowVisibleDisplayFrame(frame);
			// The top edge of the window's visible frame is taken as the status bar height.
			nStatusBarHigh = frame.top;
		}
		return nStatusBarHigh;
	}
	
	@SuppressLint({ "NewApi" })
	public static  int getScreenHigh(Activity activity){
		if(nScreenHigh==0){
			// Display.getSize needs API 13; older versions fall back to getHeight.
			if (Build.VERSION.SDK_INT >= 13) {
				Point size = new Point();
				activity.getWindowManager().getDefaultDisplay().getSize(size);
				nScreenHigh = size.y;
			} else {
				nScreenHigh = activity.getWindowManager().getDefaultDisplay().getHeight();
			}
		}
		return nScreenHigh;
	}
	
	@SuppressLint({ "NewApi" })
	public static  int getScreenWidth(Activity activity){
		if(nScreenWidth==0){
			// Same API 13 split as getScreenHigh, reading the x size or getWidth.
			if (Build.VERSION.SDK_INT >= 13) {
				Point size = new Point();
				activity.getWindowManager().getDefaultDisplay().getSize(size);
				nScreenWidth = size.x;
			} else {
				nScreenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
			}
		}
		return nScreenWidth;
	}
}
