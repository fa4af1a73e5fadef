// Plain stand-in for the Umeng share SDK's platform keys: there is no platform to configure.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String id, String secret) {
    }

    public static void setQQZone(String id, String key) {
    }
}
