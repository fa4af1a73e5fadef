/*
 * Shows a sequence of hint images next to target views on top of a full-screen layer. The
 * constructor adds a full-screen FrameLayout to the window manager, then adds the first image
 * placed relative to relative[0]. On major versions 6 and up the layer is added directly with 0.70
 * alpha; below that it is added alongside a shown dialog. Each touch-down on the image swaps in
 * the next image and position, and after the last one both views are removed. pos and relative
 * need at least as many entries as tagImgId.
 */
package com.bellatro.owner.function.common.guide;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;

/**
 * 用于给view指向提示图片
 * @tip 就是一个dialog + Imageview
 */
public class GuidePage {

    private WindowManager winMana = null;
    private LayoutParams tagParams = null;
    private FrameLayout layout = null;
    private ImageView tagImage = null;
    private int[] tagImgId = null;
    private View[] relative = null;
    private int[] loc = new int[2];
    private int index = 0;
    private int[][] pos = null;
    private Dialog dialog = null;
    private int sysVersion = 0;

    public GuidePage(Context context, int[][] pos, View[] relative, int... tagImgId) {
        if (relative == null || relative.length < 1 || tagImgId == null || tagImgId.length < 1 || pos == null || pos.length < 1) {
            throw new NullPointerException("pos、relative、tagImgId，参数不能为空！");
        }
        String sysv = Build.VERSION.RELEASE;
        if (!StringUtil.isEmpty(sysv)) {
            // 取主版本号（第一个'.'之前的部分）
            int dot = sysv.indexOf('.');
            // For example, "5.1.1" gives 5 and "7" gives 7; this major number picks the window
            // setup in getDialg and decides whether a dialog must be dismissed.
            sysVersion = Integer.valueOf(dot > 0 ? sysv.substring(0, dot) : sysv);
        }
        this.relative = relative;
        this.tagImgId = tagImgId;
        this.pos = pos;

        layout = new FrameLayout(context);

        tagImage = new ImageView(context);
        tagImage.setImageResource(this.tagImgId[index]);
        tagImage.setOnTouchListener(onTouchListener);

        // The full-screen layer is added first so that the hint image is added above it.
        getDialg(context);

        this.relative[index].getLocationOnScreen(loc);
        tagParams = new LayoutParams();
        tagParams.width = LayoutParams.WRAP_CONTENT;
        tagParams.height = LayoutParams.WRAP_CONTENT;
        tagParams.format = PixelFormat.RGBA_8888;
        tagParams.gravity = Gravity.LEFT | Gravity.TOP;
        // The image's top-left is the view's screen position plus the pos offset, lifted by the
        // view's height: a view at (100, 500) with height 40 and pos (10, -20) puts the image at
        // (110, 440).
        tagParams.x = loc[0] + pos[index][0];
        tagParams.y = loc[1] - this.relative[index].getHeight() + pos[index][1];
        winMana.addView(tagImage, tagParams);
    }

    /***
     *提示图的点击事件，用于控制图片切换
     */
    private OnTouchListener onTouchListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // index is advanced before the bound check, so after the last image it ends equal
                // to tagImgId.length.
                if (++index < tagImgId.length) {
                    tagImage.setImageResource(tagImgId[index]);
                    relative[index].getLocationOnScreen(loc);
                    tagParams.x = loc[0] + pos[index][0];
                    tagParams.y = loc[1] - relative[index].getHeight() + pos[index][1];
                    winMana.updateViewLayout(tagImage, tagParams);
                } else {
                    winMana.removeView(tagImage);
                    winMana.removeView(layout);
                    if (sysVersion < 6) {
                        dialog.dismiss();
                    }
                }
            }
            // Returning false leaves the touch unconsumed.
            return false;
        }
    };

    /**
     * 获取dialog
     *
     * @param context 上下文对象
     */
    private void getDialg(Context context) {
        if (sysVersion >= 6) {
            winMana = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            LayoutParams wp = new LayoutParams();
            wp.width = LayoutParams.MATCH_PARENT;
            wp.height = LayoutParams.MATCH_PARENT;
            wp.alpha = 0.70f;
            winMana.addView(layout, wp);
        } else {
            // Below major version 6, the layer uses the dialog window's attributes as its layout
            // params, and the dialog is shown so it can be dismissed when the guide ends.
            dialog = new Dialog(context, R.style.CustomDialog);
            winMana = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Window window = dialog.getWindow();
            LayoutParams params = window.getAttributes();
            params.width = LayoutParams.MATCH_PARENT;
            params.height = LayoutParams.MATCH_PARENT;
            winMana.addView(layout, params);
            dialog.show();
        }
    }
}
