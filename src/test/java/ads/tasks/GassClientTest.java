/*
 * Robolectric tests of GassClient: it binds a service, queues one response and logs an event,
 * which connect checks by the start of the last GassLogger message. A working service gives a real
 * response; a null service or an unbindable component each give a response with null data, so a
 * caller polling the queue is not left waiting.
 */
package ads.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.google.android.gms.gass.GassService;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GassClientTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The component the client binds to; the tests swap the service behind it.
     */
    final ComponentName name = new ComponentName("com.google.android.gms", "Gass");

    GassResponse response;

    GassClient connect(String event) throws Exception {
        // The arguments 7, "pkg" and "scope" come back in a working response.
        GassClient client = new GassClient(app, 0, 7, "pkg", "scope", new GassLogger());
        // Idling the main looper runs the bind callbacks, so a response can reach the queue.
        shadowOf(Looper.getMainLooper()).idle();
        // Waits up to five seconds; a missing response leaves the field null and the next
        // assertions fail.
        response = client.responseQueue.poll(5, TimeUnit.SECONDS);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GassLogger");
        assertTrue(logs.get(logs.size() - 1).msg.startsWith(event));
        return client;
    }

    @Test
    public void queuesResponseOrEmptyOneOnSuspensionAndFailure() throws Exception {
        ShadowApplication shadow = shadowOf(app);
        shadow.setComponentNameAndServiceForBindService(name, new GassService());
        GassClient client = connect("5011");
        assertEquals(7, response.versionCode);
        // The service used here echoes package and scope joined by a slash.
        assertEquals("pkg/scope", new String(response.data));
        // Once the handler thread ends, the client has disconnected and unbound its one
        // connection.
        client.handlerThread.join(5000);
        assertFalse(client.gmsClient.isConnected() || client.gmsClient.isConnecting());
        assertEquals(1, shadow.getUnboundServiceConnections().size());

        shadow.setComponentNameAndServiceForBindService(name, null);
        // A null service binding gives an empty response and its own log event.
        connect("4011");
        assertNull(response.data);

        shadow.declareComponentUnbindable(name);
        // An unbindable component gives another empty response with a different event.
        connect("4012");
        assertNull(response.data);
    }
}
