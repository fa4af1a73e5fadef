// Plain stand-in for the Getui push SDK (a push service that cannot be reached here): it starts
// nothing and sends no broadcast. The app's GetuiReceiver runs on the broadcasts the SDK would send.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager MANAGER = new PushManager();

    public static PushManager getInstance() {
        return MANAGER;
    }

    public void initialize(Context context) {
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
