package com.tz.gg.appproxy.config.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Where a flow page was opened from: its flow key, origin, event params and the ad names of its steps. */
public class FlowPath implements Serializable {
    private final String flowKey;
    private final String from;
    private final HashMap<String, String> param = new HashMap<>();
    private final List<String> stepAds = new ArrayList<>();

    public FlowPath(String flowKey, String from) {
        this.flowKey = flowKey == null ? "" : flowKey;
        this.from = from == null ? "" : from;
        param.put("flowKey", this.flowKey);
        param.put("from", this.from);
    }

    public String getFlowKey() { return flowKey; }

    public String getFrom() { return from; }

    public HashMap<String, String> getParam() { return param; }

    public List<String> getStepAds() { return stepAds; }

    /** The ad name of step {@code step} (1-based), or null when the flow names none. */
    public String getStepAdName(int step) {
        return step >= 1 && step <= stepAds.size() ? stepAds.get(step - 1) : null;
    }
}
