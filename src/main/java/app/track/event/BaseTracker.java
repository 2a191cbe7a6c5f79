/*
 * Defines what every analytics reporter must implement: setup with a Context, Activity lifecycle
 * and result callbacks, payment reports, and named events with an optional label or parameter map.
 */
package app.track.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

/**
 * 上报器基类
 *
 */

abstract public class BaseTracker {
    public abstract boolean init(Context context);

    /**
     * Unlike the other methods, this one is not abstract and its default body does nothing, so
     * subclasses that skip custom tracking need not override it.
     */
    public void trackEvent(Context context, String uid, HashMap<String,String> params){

    }
    public abstract void onCreate(Activity context);
    public abstract void onResume(Activity context);
    public abstract void onPause(Activity context);
    public abstract void onDestroy(Activity context);

    public abstract void onActivityResult(Activity context, int requestCode, int resultCode, Intent data);

    public abstract void pay(double amount, double arppu, int type);

    public abstract void pay(double amount, String payId, int type, double arppu, int scale);

    public abstract void event(Context context, String eventName);

    public abstract void event(Context context, String eventName, String label);


    public abstract void event(Context context, String uuid ,HashMap<String, String> params);

}
