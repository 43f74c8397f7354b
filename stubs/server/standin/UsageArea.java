/*
 * Stand-in for the app's own server: the usage reports (UsageApi's event report, client-event
 * report and study report, the older event log that UsageApiImplFun reports to with its push
 * report, and the posts' action, paste and left-detail reports). Each report is kept as it was
 * sent, in order: its path, its event and what it carried.
 */
package standin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class UsageArea implements Area {

    /** The reports received, in order: {path, event, value} (the study's data, a client event's params). */
    public static List<String[]> reports(State state) {
        return state.part(Reports.class, Reports::new).list;
    }

    static final class Reports {
        final List<String[]> list = new CopyOnWriteArrayList<>();
    }

    @Override
    public void register(Routes routes, State state) {
        routes.get("/v1/voice-event-log/report", keep(state, "value", ""));
        routes.get("/v1/event-log/report", keep(state, "value", ""));
        routes.post("/v2/client-event/report", keep(state, "params", ""));
        routes.post("/userActionForStudy/study", keep(state, "data", true));
        routes.get("/v1/event-log/pushReport", keep(state, "value", ""));
        routes.get("/uAction/action", keep(state, "type", "postId", null));
        routes.post("/uAction/pasteAction", keep(state, "comment", true));
        routes.post("/uStat/leftPostDetail", keep(state, "postId", true));
    }

    private static Routes.Handler keep(State state, String carried, Object data) {
        return keep(state, "event", carried, data);
    }

    /** Keeps the report (its event and the parameter that carries it), then answers with data. */
    private static Routes.Handler keep(State state, String event, String carried, Object data) {
        return call -> {
            reports(state).add(new String[] {call.path, call.param(event, ""), call.param(carried, "")});
            return Replies.ok(data);
        };
    }
}
