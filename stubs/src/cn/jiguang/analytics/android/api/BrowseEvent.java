// Stand-in for JAnalytics (cn.jiguang.analytics.android.api), which no registry serves: the members this app calls. No analytics server is reached; page and crash calls are no-ops.
package cn.jiguang.analytics.android.api;

/** A page-browse event: content id, name, type and the time spent in seconds. */
public class BrowseEvent extends Event {

    private final String browseId;
    private final String browseName;
    private final String browseType;
    private final long browseDuration;

    public BrowseEvent(String browseId, String browseName, String browseType, long browseDuration) {
        this.browseId = browseId;
        this.browseName = browseName;
        this.browseType = browseType;
        this.browseDuration = browseDuration;
    }
}
