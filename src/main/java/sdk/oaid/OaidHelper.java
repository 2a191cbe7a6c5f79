/*
 * Talks to the mdid SDK entirely through reflection, so nothing here needs that library at compile
 * time. initSdk stores the callback and initializes JLibrary when its static classLoader field is
 * null. It then looks up the listener interface under three package names, wraps a SupplierHandler
 * in a dynamic proxy and passes the proxy to MdidSdkHelper.InitSdk. When the SDK calls the proxy,
 * SupplierHandler reads getOAID from the supplier and forwards the result, or "" on any failure,
 * through dispatchResult.
 */
package sdk.oaid;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import app.core.util2.CoreLogger;

public class OaidHelper {

    /**
     * Replaced on each initSdk call. While it is null, results are dropped.
     */
    public OaidCallback listener = null;

    public interface OaidCallback {

        void onOaidResult(String oaid);

    }

    /**
     * Every call made on the proxy ends in dispatchResult, and any method other than OnSupport
     * delivers "".
     */
    public class SupplierHandler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            String oaid;
            Method invoke_method = null;
            try {
                // Only the type of args[0] is checked, not its value. args[1] is taken as the
                // supplier whose getOAID is read.
                if ("OnSupport".equals(method.getName()) && args[0] instanceof Boolean) {
                    Class<?> clz = null;
                    try {
                        // Looks up the supplier interface under the same three package families
                        // that initSdk tries.
                        clz = Class.forName("com.bun.miitmdid.supplier.IdSupplier");
                    } catch (ClassNotFoundException e) {
                        try {
                            clz = Class.forName("com.bun.supplier.IdSupplier");
                        } catch (ClassNotFoundException e1) {
                            clz = Class.forName("com.bun.miitmdid.interfaces.IdSupplier");
                        }
                    }
                    invoke_method = clz.getDeclaredMethod("getOAID");
                    oaid = (String) invoke_method.invoke(args[1]);
                } else {
                    oaid = "";
                }
                dispatchResult(oaid);
            } catch (Exception e) {
                oaid = "";
                dispatchResult(oaid);
            }
            return null;
        }
    }

    public void dispatchResult(String oaid) {
        if (listener != null) {
            listener.onOaidResult(oaid);
        }
    }

    public void initSdk(Context context, OaidCallback listener) {
        this.listener = listener;
        Class<?> cls;

        // 初始化
        try {
            // Failures here, including a missing class, are ignored and setup goes on.
            cls = Class.forName("com.bun.miitmdid.core.JLibrary");
            Field field = cls.getField("classLoader");
            // classLoader is a static field, so the object passed to get is not used.
            Object obj = field.get(cls);
            if (obj == null) {
                java.lang.reflect.Method InitEntry =
                        cls.getMethod("InitEntry", Context.class);
                InitEntry.invoke(cls, context);
            }
        } catch (Exception e) {
        }

        try {
            cls = Class.forName("com.bun.miitmdid.core.IIdentifierListener");
        } catch (ClassNotFoundException e) {
            try {
                cls = Class.forName("com.bun.supplier.IIdentifierListener");
            } catch (ClassNotFoundException e1) {
                try {
                    cls = Class.forName("com.bun.miitmdid.interfaces.IIdentifierListener");
                } catch (ClassNotFoundException e2) {
                    e2.printStackTrace();
                    cls = null;
                }
            }
        }
        // Without a listener interface no proxy can be built, so the callback is never called.
        if (cls == null) {
            return;
        }

        SupplierHandler handler = new SupplierHandler();
        Object obj = Proxy.newProxyInstance(context.getClassLoader(), new Class[] {cls}, handler);
        try {
            Class<?> clz = Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
            // Static InitSdk(Context, boolean, listener) is called with no receiver and true as
            // the flag.
            Method initSDK = clz.getDeclaredMethod("InitSdk", Context.class, boolean.class, cls);
            int retn = (Integer) initSDK.invoke(null, context, true, obj);
            if (retn != 0) {
                String msg = String.valueOf(retn);
                if (msg.equals("")) {
                    msg = "msa sdk error: " + msg;
                } else {
                    msg = "无法获取OAID,请确保应用正确集成OAID: " + msg;
                }
                CoreLogger.debugLog("OAIDHelper", msg);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }
}
