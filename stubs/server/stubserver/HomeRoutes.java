// Stand-in for the app's backend server (not available here): what the home page and the news channels
// (HomeFragmentNew, XinWenActivity, XinWenListFragment, VideoPlayActivity) need beyond StartRoutes and
// NewsRoutes. Its seed home-data.json adds older articles to the news table (so a channel has a second page)
// and a banner whose class-name link opens the video player; the video files the data names are served here
// as a few stand-in bytes (an MP4 header: nothing here decodes video). Its linked_navbar items join the home
// navbar: class-name links to the screens that no code starts (TestActivity, NewCarActivity, VRActivity, ...).
package stubserver;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;

final class HomeRoutes {

    private final StubServer s;

    HomeRoutes(StubServer s) {
        this.s = s;
    }

    void register() {
        s.seed("/home-data.json");
        s.table("news").addAll(s.table("home_news"));
        s.table("banners").addAll(s.table("home_banners"));
        s.table("navbar").addAll(s.table("linked_navbar"));
        s.prefix("videos/", this::video);
    }

    /** A stored video file: the start of an MP4 file (its "ftyp" box), for a name the seed lists. */
    private Object video(Req r) {
        String file = r.path.substring("videos/".length());
        for (JsonElement e : s.table("videos")) {
            if (file.equals(e.getAsJsonObject().get("file").getAsString())) {
                byte[] box = "\0\0\0\u0018ftypisom\0\0\u0002\0isomiso2".getBytes(StandardCharsets.ISO_8859_1);
                return new StubServer.Raw("video/mp4", box);
            }
        }
        throw new StubServer.Fail(404, "no such video");
    }
}
