package com.zenlelin.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenlelin.library.activity.DisplayPhotoActivity;
import com.zenlelin.library.activity.WebViewActivity;
import com.zenlelin.library.photowall.PhotoWallActivity;

/**
 * Opens the library's screens.
 */
public class ZenlelinUtil {

    /** Shows the page at url, or the html text when url is empty. */
    public static void openWebViewActivity(Context context, String title, String url, String html) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("html", html);
        context.startActivity(intent);
    }

    /** Shows the picture at url full screen; defaultImageResId stands in until and unless it loads. */
    public static void openDisplayPhotoActivity(Activity activity, String url, int defaultImageResId) {
        Intent intent = new Intent(activity, DisplayPhotoActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("default_image", defaultImageResId);
        activity.startActivity(intent);
    }

    /**
     * Lets the user pick up to maxCount pictures; the result carries their paths as the String[]
     * extra "photo_result".
     */
    public static void openPhotoWallActivity(Activity activity, String cameraPath, int maxCount, int photoWallType,
                                             boolean flag, int requestCode) {
        Intent intent = new Intent(activity, PhotoWallActivity.class);
        intent.putExtra("camera_path", cameraPath);
        intent.putExtra("max_count", maxCount);
        intent.putExtra("type", photoWallType);
        activity.startActivityForResult(intent, requestCode);
    }
}
