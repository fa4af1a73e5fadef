/*
 * Checks the server for a newer app version and offers it in a dialog. checkUpdate sends the
 * installed version name and the stored customerId through MineAPI; a response with a non-empty
 * download url leads to showUpdateDialog. Confirming in that dialog starts UpdateService with the
 * url. showLoading switches the loading spinner and the toasts for "already latest" and failure,
 * so background checks stay silent unless an update exists.
 */
package com.bellatro.owner.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.LogUtil;
import com.zenlelin.library.util.Preference;
import com.zenlelin.library.util.StringUtil;
import com.zenlelin.library.widgets.dialog.AlertDialog;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.bean.VesionDto;
import com.bellatro.owner.function.common.service.UpdateService;
import com.bellatro.owner.widgets.view.DialogLoading;

/**
 * 檢查更新
 */
public class UpdateUtil {

    /**
     * Spinner shown only for checks started with showLoading.
     */
    private DialogLoading loading;
    private Context context;
    private Preference preference;
    /**
     * Holds the most recent update dialog so its callback can dismiss it.
     */
    private AlertDialog alertDialog;

    /**
     * An Activity is required because DialogLoading is built from it; the same object serves as
     * the Context for toasts, dialogs and starting the service.
     */
    public UpdateUtil(Activity context){
        this.context = context;
        loading = new DialogLoading(context);
        preference= Preference.getInstance();
    }

    /**
     * 版本名
     */
    public  String getVersionName() {
        // 获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Null when the package lookup fails, which checkUpdate reports as no version information.
        return packInfo ==null?null:packInfo.versionName;
    }

    public  void checkUpdate(final boolean showLoading){
        final String current = getVersionName();
        // Without a version name no request is sent.
        if(StringUtil.isEmpty(current)){
            Toast.makeText(context,"无法获取版本信息",Toast.LENGTH_SHORT).show();
            return;
        }
        if(showLoading){
            loading.show();
        }
        // The result comes back through the listener; either callback hides the spinner.
        MineAPI.getInstance().getUpdate(current, preference.getLong("customerId"),new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse response) {
                LogUtil.i("msg", "checkUpdate0-----" + response.toString());
                // Hidden even when it was never shown, which covers both values of showLoading.
                loading.hide();
                VesionDto vesionDto = response.getData(VesionDto.class);
                // An update is offered only when the data parses and carries a non-empty url;
                // otherwise a message appears only for user-started checks.
                if (vesionDto != null && !StringUtil.isEmpty(vesionDto.getUrl())) {
                    String isForceUpdate = String.valueOf(vesionDto.getIsForce());
                    // The force flag goes to the dialog as a string, defaulting to "0" when
                    // StringUtil reports it empty.
                    if(StringUtil.isEmpty(isForceUpdate))
                        isForceUpdate="0";
                    showUpdateDialog(vesionDto.getUrl(), isForceUpdate, vesionDto.getDescription());
                } else if(showLoading){
                    Toast.makeText(context, "已经是最新版本", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailResponse(JsonResponse response) {
                LogUtil.i("msg", "checkUpdate0-----" + response.toString());
                // Server failure messages are shown only when the user started the check.
                if(showLoading){
                    Toast.makeText(context, response.getMessage() , Toast.LENGTH_SHORT).show();
                }
                loading.hide();
            }
        });
    }

    public void showUpdateDialog(final String url, String isForceUpdate, String description) {
        // Each call makes a new dialog and replaces the field; callBack dismisses whichever dialog
        // the field holds when it runs.
        alertDialog = new AlertDialog(context, description, isForceUpdate);
        alertDialog.setCallBack(new AlertDialog.CallBack() {
            @Override
            public void cancel() {
            }

            @Override
            public void callBack() {
                Toast.makeText(context,"后台下载中......",Toast.LENGTH_SHORT).show();
                // The download runs in UpdateService, which receives the url under the key "url".
                Intent downloadIntent = new Intent(context, UpdateService.class);
                downloadIntent.putExtra("url", url);
                context.startService(downloadIntent);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
}
