// Small working replacement for the afinal HTTP library (not served): the callback of a download.
// FinalHttp calls it on the main thread.
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {

    public void onSuccess(T t) {
    }

    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
