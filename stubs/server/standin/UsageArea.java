/*
 * Stand-in for the app's own server: the usage reports (UsageApi's event report, client-event
 * report and study report, and the older event log that UsageApiImplFun reports to). Each report
 * is kept as it was sent, in order: its path, its event and what it carried.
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
        Routes.Handler event = call -> {
            reports(state).add(new String[] {call.path, call.param("event", ""), call.param("value", "")});
            return Replies.ok("");
        };
        routes.get("/v1/voice-event-log/report", event);
        routes.get("/v1/event-log/report", event);
        routes.post("/v2/client-event/report", call -> {
            reports(state).add(new String[] {call.path, call.param("event", ""), call.param("params", "")});
            return Replies.ok("");
        });
        routes.post("/userActionForStudy/study", call -> {
            reports(state).add(new String[] {call.path, "", call.param("data", "")});
            return Replies.ok(true);
        });
    }
}
