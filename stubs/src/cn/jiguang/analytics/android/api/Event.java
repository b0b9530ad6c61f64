// Stand-in for JAnalytics (cn.jiguang.analytics.android.api), which no registry serves: the members this app calls. No analytics server is reached; page and crash calls are no-ops.
package cn.jiguang.analytics.android.api;

import java.util.HashMap;
import java.util.Map;

/** An analytics event with extra key/value pairs. */
public abstract class Event {

    private final Map<String, String> extra = new HashMap<>();

    public Event addKeyValue(String key, String value) {
        extra.put(key, value);
        return this;
    }
}
