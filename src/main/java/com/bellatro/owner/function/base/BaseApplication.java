/*
 * Application subclass that sets up shared services once per process and keeps a registry of open
 * activities, which FrameActivity adds to, removes from and finishes together.
 */
package com.bellatro.owner.function.base;

import android.app.Activity;
import android.support.multidex.MultiDexApplication;

import com.facebook.stetho.Stetho;
import com.zenlelin.library.http.VolleyUtil;
import com.zenlelin.library.util.Preference;
import com.bellatro.owner.utils.UniversalImageLoaderUtil;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.LinkedList;

public class BaseApplication extends MultiDexApplication{
    /**
     * Every FrameActivity adds itself here when created and removes itself on back, finish and
     * destroy; FrameActivity.close() empties it.
     */
    public LinkedList<Activity> activityList = new LinkedList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        AnalyticsConfig.enableEncrypt(true);
        // Application.onCreate runs before any activity exists, so FrameActivity can take the
        // store through Preference.getInstance().
        Preference.instance(this);
        VolleyUtil.init(this);
        UniversalImageLoaderUtil.initImageLoader(this);
        UMShareAPI.get(this);
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID","YOUR_QQ_APP_KEY");
        Stetho.initialize(
                Stetho.newInitializerBuilder(this)
                        .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                        .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this))
                        .build());
    }
}
