/*
 * Runs under Robolectric with the manifest's application and checks two things. First, the
 * application registers itself as the shared instance and brings its model to an initialized
 * state. Second, ModuleConnProxy sends a GET and a POST for a module item to a MockWebServer and
 * reports back through the item's success and error callbacks. The second test appends each
 * callback result to one list, so their order is asserted along with their content.
 */
package com.prilelor.mamu.lite.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prilelor.base.AppBase;
import com.prilelor.base.model.IModuleItem;
import com.prilelor.base.model.ModuleConnProxy;
import com.prilelor.base.model.ModuleItemBase;
import com.prilelor.livevoice.ui.LiveVoiceApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.apache.http.Header;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppModelTest {

    @Test
    public void manifestApplicationStartsItsModelInTheMainProcess() throws Exception {
        LiveVoiceApplication app = (LiveVoiceApplication) RuntimeEnvironment.getApplication();
        assertSame(app, AppBase.getInstance());
        assertSame(app, LiveVoiceApplication.getContext());
        assertNotNull(app.getModel());
        // Polls up to 50 times, about one second in all, sleeping 20 ms and then idling the main
        // looper so any work posted there runs. The loop stops early once hasInitialized turns
        // true.
        for (int i = 0; i < 50 && !app.getModel().hasInitialized(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(app.getModel().hasInitialized());
    }

    @Test
    public void connProxySendsTheItemsRequestAndAnswersWithHeadersAndBodyOrTheStatus() throws Exception {
        MockWebServer server = new MockWebServer();
        // Responses are served in enqueue order: the first request gets a 200 with an X-Seq header
        // and a JSON body, the second a bare 500.
        server.enqueue(new MockResponse().addHeader("X-Seq", "1").setBody("{\"code\":0}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        final String url = server.url("/user/info").toString();
        final List<String> replies = new ArrayList<>();
        ModuleItemBase item = new ModuleItemBase(RuntimeEnvironment.getApplication()) {
            @Override
            public void onOperateSuccess(IWhichOperate operate, Header[] headers, String json) {
                // Only the X-Seq header is recorded, joined to the body, so the success entry
                // reads 1 {"code":0} and any other headers are ignored.
                for (Header h : headers) {
                    if (h.getName().equals("X-Seq")) {
                        replies.add(h.getValue() + " " + json);
                    }
                }
            }

            @Override
            public void onOperateError(IWhichOperate operate, Header[] headers, int code) {
                replies.add("error " + code);
            }
        };
        IModuleItem.IWhichOperate which = new IModuleItem.IWhichOperate() {
            public String operate() { return "OperateUserInfo"; }
            public String urlOfOperate() { return url; }
            public Map<String, String> paramsOfOperate() { return Collections.singletonMap("uid", "7"); }
            public void run() { }
        };
        ModuleConnProxy proxy = new ModuleConnProxy(RuntimeEnvironment.getApplication());
        // GET is issued first, so it should take the 200 and POST the 500. The final list
        // comparison expects the replies in that order.
        proxy.handleOperate_Get(item, which);
        proxy.handleOperate_Post(item, which);
        // The GET carries the params in its query string, while the POST sends the same uid=7 as
        // its body.
        assertEquals("/user/info?uid=7", server.takeRequest().getPath());
        assertEquals("uid=7", server.takeRequest().getBody().readUtf8());
        assertEquals(List.of("1 {\"code\":0}", "error 500"), replies);
        server.shutdown();
    }
}
