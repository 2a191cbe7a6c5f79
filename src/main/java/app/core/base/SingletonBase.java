/*
 * Keeps one instance per subclass in the static map held by the nested Registry2. On a miss,
 * getInstance builds the instance with the class's no-argument constructor and stores it under the
 * Class key.
 */
package app.core.base;

import java.util.HashMap;
import java.util.Map;

public abstract class SingletonBase {
    // One shared instance per subclass, created reflectively on first request
    public static synchronized <E extends SingletonBase> SingletonBase getInstance(Class<E> clazz) {
        // The method is synchronized on the SingletonBase class, so two concurrent callers of this
        // method cannot both miss and create separate instances.
        if (Registry2.getInstances().containsKey(clazz)) {
            return (SingletonBase)Registry2.getInstances().get(clazz);
        } else {
            SingletonBase t = null;

            try {
                t = clazz.newInstance();
                Registry2.getInstances().put(clazz, t);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }

            // If construction throws one of the caught exceptions, nothing is stored and null is
            // returned, so the next call tries to build the instance again.
            return t;
        }
    }

    public static final class Registry2 {
        public static Map<Class<? extends SingletonBase>, SingletonBase> instances = new HashMap();

        public static Map getInstances() {
            return instances;
        }
    }
}
