/*
 * Builds a grid picker over the image files in the camera picture's folder, the public Pictures
 * folder and the DCIM folder, all collected into photos once in onCreate. The screen is assembled
 * in code as an OK button above a three-column GridView whose PhotoAdapter reads photos and
 * picked. A tap toggles a path in picked, up to maxCount, then refreshes the button label and the
 * grid's highlights. The button finishes the screen with the picked paths, or with a cancel when
 * none are picked.
 */
package com.zenlelin.library.photowall;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The photo wall: the pictures in the camera's folder and the device's picture folders. Tapping
 * one picks or drops it, up to the "max_count" extra; 确定 returns the picked paths as the String[]
 * extra "photo_result". Back returns nothing.
 */
public class PhotoWallActivity extends Activity {

    /**
     * All image paths in scan order, and grid positions index into this list; a file present in
     * two scanned folders appears twice.
     */
    private final List<String> photos = new ArrayList<>();
    /**
     * Paths the user chose, in the order chosen, which is also the order of the result array.
     */
    private final List<String> picked = new ArrayList<>();
    private int maxCount;
    private Button okButton;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, at most one picture can be chosen.
        maxCount = getIntent().getIntExtra("max_count", 1);
        String cameraPath = getIntent().getStringExtra("camera_path");
        if (cameraPath != null) {
            // Only the parent folder of the camera path is scanned, so the camera file shows up
            // only if it already exists there.
            addPhotos(new File(cameraPath).getParentFile());
        }
        addPhotos(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        addPhotos(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        okButton = new Button(this);
        GridView gridView = new GridView(this);
        gridView.setNumColumns(3);
        adapter = new PhotoAdapter();
        gridView.setAdapter(adapter);
        layout.addView(okButton);
        // Height 0 with weight 1 lets the grid take all the space left under the button.
        layout.addView(gridView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        // Must follow the creation of okButton; the label starts at 0 picked out of maxCount.
        updateButton();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = photos.get(position);
                if (picked.contains(path)) {
                    picked.remove(path);
                } else if (picked.size() < maxCount) {
                    picked.add(path);
                }
                updateButton();
                adapter.notifyDataSetChanged();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (picked.isEmpty()) {
                    // Pressing OK with nothing picked reports a cancel, as Back does.
                    setResult(RESULT_CANCELED);
                } else {
                    setResult(RESULT_OK, new Intent().putExtra("photo_result", picked.toArray(new String[0])));
                }
                finish();
            }
        });
    }

    private void addPhotos(File folder) {
        // A null folder, or one for which listFiles returns null because it is missing or
        // unreadable, adds nothing.
        File[] files = folder == null ? null : folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            // Matching ignores case, so .JPG counts; subfolders fail isFile and are not entered.
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                photos.add(file.getAbsolutePath());
            }
        }
    }

    private void updateButton() {
        okButton.setText("确定(" + picked.size() + "/" + maxCount + ")");
    }

    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = convertView == null ? new ImageView(PhotoWallActivity.this) : (ImageView) convertView;
            // Rows are 240 pixels high, a raw pixel value with no density scaling.
            imageView.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(6, 6, 6, 6);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes one pixel in 64, for example 4000x3000 to 500x375, and does so on every bind
            // on the main thread.
            options.inSampleSize = 8;
            imageView.setImageBitmap(BitmapFactory.decodeFile(photos.get(position), options));
            // A picked path gets a coloured background that shows through the 6-pixel padding;
            // other cells are cleared, because the view may be recycled.
            imageView.setBackgroundColor(picked.contains(photos.get(position)) ? Color.rgb(0, 150, 136) : Color.TRANSPARENT);
            return imageView;
        }
    }
}
