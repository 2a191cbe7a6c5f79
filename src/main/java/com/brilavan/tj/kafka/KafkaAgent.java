package com.brilavan.tj.kafka;

import java.util.HashMap;
import java.util.Map;

import app.kafka.report.KafkaReporter;

/** The analytics module's entry for one event: hands it, named under "event", to the kafka reporter. */
public final class KafkaAgent {

    private KafkaAgent() {
    }

    public static void kafkaEvent(String event, Map<String, ?> values) {
        Map<String, Object> argument = new HashMap<>();
        if (values != null) argument.putAll(values);
        argument.put("event", event);
        KafkaReporter.getReporter().addEvent(argument);
    }
}
