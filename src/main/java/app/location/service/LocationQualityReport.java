/*
 * Records feedback about how one location request was served: whether a cache was used, the
 * network protocol and type, a source label, a timestamp, Wi-Fi state and the location mode. Each
 * value is a public field with a default and a setter. clone() builds a fresh instance and copies
 * every field through those setters. If copying fails, the error goes to ErrorReporter and the
 * partly filled copy is still returned.
 */
package app.location.service;

import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;

import app.core.util.ErrorReporter;

/**
 * 提供用户对定位质量反馈的数据结果。
 */
public class LocationQualityReport implements Cloneable {

    /**
     * 当次定位请求是否使用了定位缓存来返回位置。
     */
    public boolean cacheEnabled = false;

    /**
     * 网络请求的协议
     */
    public int protocol = 2;

    /**
     * 网络请求类型
     */
    public int type = 0;

    /**
     * Label of where the result came from; stays "UNKNOWN" unless setSource is called.
     */
    public String source = "UNKNOWN";

    /**
     * 网络请求时间戳
     */
    public long timestamp = 0;

    /**
     * Whether Wi-Fi was active for this request; set through setWifiActive.
     */
    public boolean wifiActive = false;

    /**
     * 定位模式
     */
    public AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;

    /**
     * 设置网络请求协议类型。
     *
     * @param protocol 协议类型
     */
    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    /**
     * 设置当次定位请求是否使用服务端的缓存结果来返回定位。
     *
     * @param cacheEnabled 是否启用缓存
     */
    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    /**
     * 设置当次定位采用的定位模式
     *
     * @param locationMode 定位模式
     */
    public void setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
    }

    /**
     * 设置Wi-Fi标志
     *
     * @param enable 默认为false
     */
    public void setWifiActive(boolean enable) {
        wifiActive = enable;
    }

    /**
     * The copy is built with the constructor plus setters, not from the result of super.clone(). A
     * new field therefore has to be added to the copy list below, or the copy keeps the default.
     */
    @Override
    public LocationQualityReport clone() {
        LocationQualityReport locationQualityReport = new LocationQualityReport();
        try {
            super.clone();
        } catch (Throwable e) {
        }
        try {
            locationQualityReport.setProtocol(this.protocol);
            locationQualityReport.setType(this.type);
            locationQualityReport.setCacheEnabled(this.cacheEnabled);
            locationQualityReport.setTimestamp(this.timestamp);
            locationQualityReport.setSource(this.source);
            locationQualityReport.setLocationMode(this.locationMode);
            locationQualityReport.setWifiActive(this.wifiActive);
        } catch (Throwable e) {
            // The exception is reported rather than thrown, so callers always get an instance
            // back. Fields after the failing setter keep their defaults.
            ErrorReporter.report(e, "AMapLocationQualityReport", "clone");
        }
        return locationQualityReport;
    }

    /**
     * 设置网络类型
     *
     * @param type 网络类型
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the network request timestamp as given, with no unit conversion.
     */
    public void setTimestamp(long time) {
        this.timestamp = time;
    }

    public void setSource(String source) {
        this.source = source;
    }

}
