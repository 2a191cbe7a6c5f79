// Stand-in for AndroidAutoSize's ExternalAdaptManager (me.jessyan.autosize): keeps the activities
// excluded from adaptation; the stand-in adapts nothing, so the list is only kept.
package me.jessyan.autosize;

import java.util.ArrayList;
import java.util.List;

public class ExternalAdaptManager {
    private final List<Class<?>> cancelAdaptList = new ArrayList<>();

    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        // A null class is skipped here; AutoSize's manager throws on null.
        if (targetClass != null && !cancelAdaptList.contains(targetClass)) {
            cancelAdaptList.add(targetClass);
        }
        return this;
    }

    public synchronized boolean isCancelAdapt(Class<?> targetClass) {
        return cancelAdaptList.contains(targetClass);
    }
}
