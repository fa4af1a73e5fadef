/*
 * Each start deletes any earlier file and downloads to the app's external download folder. On
 * success it starts the package installer in a new task; on failure it shows a toast. Either way
 * it stops itself with the start id of that request.
 */
package com.bellatro.owner.function.common.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.widget.Toast;

import com.zenlelin.library.util.SdCardUtil;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

import java.io.File;

/**
 * Downloads the new version at the "url" extra in the background, then hands the file to the
 * installer.
 */
public class UpdateService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        String url = intent == null ? null : intent.getStringExtra("url");
        // The folder and the file name are joined with no separator added here, so the folder
        // value must end in one.
        String target = SdCardUtil.getExternalFilesDir(this, "download") + "update.apk";
        // Removing an old copy first keeps a stale package from being handed to the installer.
        new File(target).delete();
        new FinalHttp().download(url, target, false, new AjaxCallBack<File>() {
            @Override
            public void onSuccess(File file) {
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(install);
                // stopSelf(startId) only stops the service if no later start has arrived, so a
                // newer download keeps it alive.
                stopSelf(startId);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                Toast.makeText(UpdateService.this, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                stopSelf(startId);
            }
        });
        // The service is not restarted if the system kills it, and the download then has to be
        // requested again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
