/*
 * Holds one location fix and converts it to and from JSON. Equality and hashing cover all eight
 * fields, including reserved, while toJson writes only seven keys and leaves reserved out, so two
 * records with identical JSON can still be unequal. fromJson updates the record in place and keeps
 * current values for absent keys.
 */
package app.core.util;

import java.util.Objects;

import org.json.JSONObject;

/**
 * 经纬度记录类
 */
public final class LocationRecord {

    public int locationType = 0;    // 定位类型
    public double latitude = 0.0;   // 纬度
    public double longitude = 0.0;  // 经度
    public long time = 0L;          // 经纬度获取时间
    public int radius = 0;          // 半径
    public int reserved = 0;        // 保留，不参与 Json 转换
    /**
     * The only field with a non-zero default.
     */
    public int reType = 63;         // 类型
    public int reSubType = 0;       // 子类型

    /**
     * 判断两个对象是否相等。地址一样的话，肯定相等；否则要求类型相同且全部字段相等。
     *
     * @param obj Object，需要与此对象作比较的对象。
     * @return 是否相等。
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison rather than instanceof; because the class is final, both give the
        // same result here.
        if (null == obj || LocationRecord.class != obj.getClass()) {
            return false;
        }
        final LocationRecord other = (LocationRecord) obj;
        // Doubles are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ,
        // which agrees with how Objects.hash boxes them in hashCode.
        return locationType == other.locationType
                && Double.compare(other.latitude, latitude) == 0
                && Double.compare(other.longitude, longitude) == 0
                && time == other.time
                && radius == other.radius
                && reserved == other.reserved
                && reType == other.reType
                && reSubType == other.reSubType;
    }

    /**
     * 返回此对象的哈希码值，由全部字段计算。
     *
     * @return int，此对象的哈希码值。
     */
    @Override
    public final int hashCode() {
        return Objects.hash(locationType,
                latitude,
                longitude,
                time,
                radius,
                reserved,
                reType,
                reSubType);
    }

    /**
     * 经纬度转换的 Json 字符串格式。
     *
     * @return String，转换的 Json 字符串，异常时返回空字符串。
     */
    public final String toJson() {
        JSONObject jsonObject = null;
        // org.json put throws JSONException for a NaN or infinite double; for example, latitude
        // NaN makes the catch drop the partly built object and return "", never partial JSON.
        try {
            jsonObject = new JSONObject();
            jsonObject.put("time", time);
            jsonObject.put("lon", longitude);
            jsonObject.put("lat", latitude);
            jsonObject.put("radius", radius);
            jsonObject.put("locationType", locationType);
            jsonObject.put("reType", reType);
            jsonObject.put("reSubType", reSubType);
        } catch (final Throwable ignore) {
            jsonObject = null;
        }
        return jsonObject == null ? "" : jsonObject.toString();
    }

    /**
     * Json 数据结构转换为实体，缺失的字段保留当前值。
     *
     * @param jsonObject JSONObject，Json 结构数据。
     */
    public final void fromJson(final JSONObject jsonObject) {
        try {
            // Each opt call falls back to the field's current value, so an absent or unconvertible
            // key leaves that field unchanged; {"lat":1.5} changes latitude only. A null argument
            // throws on this first call, which is caught and reported, leaving every field as it
            // was.
            latitude = jsonObject.optDouble("lat", latitude);
            longitude = jsonObject.optDouble("lon", longitude);
            locationType = jsonObject.optInt("locationType", locationType);
            reType = jsonObject.optInt("reType", reType);
            reSubType = jsonObject.optInt("reSubType", reSubType);
            radius = jsonObject.optInt("radius", radius);
            time = jsonObject.optLong("time", time);
        } catch (final Throwable e) {
            ErrorReporter.attach(e, "CoreUtil", "transformLocation");
        }
    }
}
