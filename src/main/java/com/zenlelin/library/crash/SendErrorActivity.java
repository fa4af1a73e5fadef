/*
 * A screen with OK and cancel buttons: OK shows a toast and, when SdCardUtil reports the card
 * usable, deletes the crash log under the app's external files directory, while cancel only shows
 * a toast.
 */
package com.zenlelin.library.crash;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.zenlelin.library.R;
import com.zenlelin.library.util.SdCardUtil;

import java.io.File;

public class SendErrorActivity extends AppCompatActivity implements View.OnClickListener {

    private Button mOKBtn;
    private Button mCancelBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_error);
        mOKBtn = (Button) findViewById(R.id.ok);
        mCancelBtn = (Button) findViewById(R.id.cancel);
        mOKBtn.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ok) {
            Toast.makeText(this, "OK", Toast.LENGTH_SHORT).show();
            if (SdCardUtil.checkSdState()) {
                // The "crash/crash.log" suffix is appended by plain concatenation, with no
                // separator inserted here.
                String sdPath = SdCardUtil.getExternalFilesDir(this, "") + "crash/crash.log";
                File file = new File(sdPath);
                // File.delete returns false rather than throwing when the file is absent, and that
                // result is not checked.
                file.delete();
            }

        } else if (id == R.id.cancel) {
            Toast.makeText(this, "cancel", Toast.LENGTH_SHORT).show();
        }
        // Runs after either branch, so any click closes the activity.
        finish();
    }

}
