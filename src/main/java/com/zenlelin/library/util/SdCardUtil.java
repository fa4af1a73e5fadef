package com.zenlelin.library.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class SdCardUtil {

    public static boolean checkSdState() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The app's external folder dir, as a path that ends with a separator. */
    public static String getExternalFilesDir(Context context, String dir) {
        File folder = context.getExternalFilesDir(dir);
        if (folder == null) {
            folder = new File(context.getFilesDir(), dir);
        }
        folder.mkdirs();
        return folder.getAbsolutePath() + File.separator;
    }

    /** The file a camera picture for the photo wall is written to. */
    public static String getCaremaPath(Context context) {
        return getExternalFilesDir(context, Environment.DIRECTORY_PICTURES) + System.currentTimeMillis() + ".jpg";
    }
}
