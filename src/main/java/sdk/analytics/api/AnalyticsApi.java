/*
 * Defines the contract an analytics backend implements. It covers Activity and Application
 * lifecycle hooks, debug and OpenGL setup, named events, profile sign-in and sign-off, level
 * progress, and payment, purchase, use and bonus records. Almost every method is abstract, so a
 * concrete subclass must supply all of them. The exceptions are the page and first-launch hooks,
 * which default to doing nothing.
 */
package sdk.analytics.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;


public abstract class AnalyticsApi
{
   public abstract boolean init(Context context);

   public abstract void onResume(Activity activity);

   public abstract void onPause(Activity activity);

   public abstract void onActivityResult(Activity activity, int f, int f1, Intent intent);

   public abstract void onCreate(Activity activity);

   public abstract void onDestroy(Activity activity);

   public abstract void setDebugMode(boolean mode);

   public abstract void setOpenGLContext(GL10 gl10);

   /**
    * onPageStart, onPageEnd and setFirstLaunchEvent have empty bodies, so a subclass that does not
    * override them silently ignores those calls.
    */
   public void onPageStart(String name)
   {}

   public void onPageEnd(String name)
   {}

   public void setFirstLaunchEvent(Context context, List<String> list)
   {}

   public abstract void applicationAttachBaseContext(Application application);

   public abstract void applicationOnCreate(Application application);

   /**
    * The three event overloads differ only in payload: none, a second string, or a string map.
    * eventValue additionally takes an int.
    */
   public abstract void event(Context context, String s);

   public abstract void event(Context context, String s, String s2);

   public abstract void event(Context context, String s, HashMap<String, String> map);

   public abstract void eventValue(Context context, String s, HashMap<String, String> map, int i);

   public abstract void profileSignIn(String s);

   public abstract void profileSignIn(String s, String s2);

   public abstract void profileSignOff();

   public abstract void startLevel(String s);

   public abstract void finishLevel(String s, String s2);

   public abstract void failLevel(String s, String s2);

   public abstract void setPlayerLevel(int l);

   public abstract void pay(double d, double d2, int i);

   public abstract void pay(double d, String s, int i1, double d2, int i);

   public abstract void buy(String s, int i, double d);

   public abstract void use(String s, int i, double d);

   public abstract void bonus(double d, int i);

   public abstract void bonus(String s, int i, double d, int i1);


}
