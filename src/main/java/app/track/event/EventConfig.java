/*
 * Holds one event-trigger rule read from a JSON object: an event name plus numeric settings for
 * counts, loops, rates, ad type, the ecpm threshold and level matching. Callers fill it through
 * parseFromJson and then read it through the getters or the public fields directly.
 */
package app.track.event;

import android.text.TextUtils;

import app.core.util2.JsonUtils;

import org.json.JSONObject;

public class EventConfig {
    public String event;//	触发事件名称
    public int eventType = 0;//	触发事件类型
    public int times = 0;//		该事件发生次数
    public int loop = 0;//		该事件循环次数
    public int rate = 0;//		该事件循环发生比率
    public int adType = 0;//	广告类型
    public int ecpmValue = 0;//	ecpm 阈值
    public int ecpmType = 0;//	投放价格数据（ecpm等）类型

    public String action;//	触发点
    public int timeType = 0;//	广告事件触发时机
    public int checkTimes = 0;//	根据广告次数判断是否触发事件
    public int levelType = 0;//	记录关卡事件或胜负事件的类型
    public String level;//	关卡

    public int getCheckTimes() {
        return checkTimes;
    }

    public String getLevel() {
        return level;
    }

    public int getTimes() {
        return times;
    }

    public int getLoop() {
        return loop;
    }

    public int getEcpmValue() {
        return ecpmValue;
    }

    public int getRate() {
        return rate;
    }

    public int getEcpmType() {
        return ecpmType;
    }

    public int getLevelType() {
        return levelType;
    }

    public String getAction() {
        return action;
    }

    public int getTimeType() {
        return timeType;
    }

    public int getAdType() {
        return adType;
    }


    /**
     * Every field is overwritten from the object, falling back to the defaults passed here: 0 for
     * integers and an empty string for strings. Fields are assigned even when the method then
     * returns false, so a reused instance keeps nothing from an earlier parse.
     */
    public boolean parseFromJson(JSONObject object) {
        event = JsonUtils.getStringOrDefault(object, "event", "");
        eventType = JsonUtils.getIntOrDefault(object, "eventType", 0);
        times = JsonUtils.getIntOrDefault(object, "times", 0);
        loop = JsonUtils.getIntOrDefault(object, "loop", 0);
        rate = JsonUtils.getIntOrDefault(object, "rate", 0);
        adType = JsonUtils.getIntOrDefault(object, "adType", 0);

        ecpmValue = JsonUtils.getIntOrDefault(object, "ecpmValue", 0);
        ecpmType = JsonUtils.getIntOrDefault(object, "ecpmType", 0);
        action = JsonUtils.getStringOrDefault(object, "action", "");
        timeType = JsonUtils.getIntOrDefault(object, "timeType", 0);

        checkTimes = JsonUtils.getIntOrDefault(object, "checkTimes", 0);
        levelType = JsonUtils.getIntOrDefault(object, "levelType", 0);
        level = JsonUtils.getStringOrDefault(object, "level", "");
        // Only the event name decides validity. For {} the result is false; for {"event":"x"} it
        // is true, with every other field left at its default.
        return !TextUtils.isEmpty(event);
    }

    public String getEvent() {
        return event;
    }

    public int getEventType() {
        return eventType;
    }
}
