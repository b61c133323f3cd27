// Stand-in for an Insider SDK event (com.useinsider.insider, not served): build() adds it to the
// in-memory event list of Insider.
package com.pelteno.insider;

import java.util.HashMap;
import java.util.Map;

public class InsiderEvent {
    private final Insider insider;
    final String name;
    final Map<String, Object> parameters = new HashMap<>();

    InsiderEvent(Insider insider, String name) {
        this.insider = insider;
        this.name = name;
    }

    public InsiderEvent addParameters(Map<String, Object> parameters) {
        this.parameters.putAll(parameters);
        return this;
    }

    public void build() {
        synchronized (insider.events) {
            insider.events.add(this);
        }
    }
}
