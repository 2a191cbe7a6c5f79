package app.track.event;

import android.app.Application;

/**
 * 应用初始化抽象类
 *
 */

public abstract class AppInitializer {
    /**
     * 子类实现这里进行各个SDK的初始化
     */
    public abstract boolean init(Application application);
}
