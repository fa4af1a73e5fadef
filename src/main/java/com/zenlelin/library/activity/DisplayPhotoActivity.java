/*
 * Builds a black full-screen ImageView in code and has Universal Image Loader fill it from the
 * "url" extra. A tap on the image finishes the activity.
 */
package com.zenlelin.library.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows the picture at the "url" extra full screen; a tap closes it.
 */
public class DisplayPhotoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        // This resource id is shown while loading, on failure and for an empty url. It is 0 when
        // the extra is absent, and 0 means no placeholder image.
        int defaultImage = getIntent().getIntExtra("default_image", 0);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultImage).showImageOnFail(defaultImage).showImageForEmptyUri(defaultImage)
                .build();
        // Loading is asynchronous, so the placeholder shows until the picture arrives.
        ImageLoader.getInstance().displayImage(getIntent().getStringExtra("url"), imageView, options);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
