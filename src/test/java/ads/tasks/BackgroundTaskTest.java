/*
 * Robolectric tests that BackgroundTask.call returns the signal matching the object it wraps and,
 * where given, a tag such as VariantTag, NamesTag or OptionsTag. Helpers build request parameters,
 * complete futures and fingerprint entries, then run single tasks and cast the result to the
 * expected signal type. Flags in ConfigRegistry and values in AdServices are process-wide
 * singletons, so each test sets the ones its case relies on before running a task.
 */
package ads.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.*;

import com.google.android.gms.ads.internal.util.StoredSettings;
import com.google.android.gms.internal.ads.*;

import java.util.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    /**
     * Shared flag store that tests write through set to pick adapter lists, timeouts and network
     * behaviour.
     */
    static final ConfigRegistry.Flags FLAGS = ConfigRegistry.INSTANCE.flags;
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * A fresh StoredSettings per test instance; fingerprint installs it as the settings provider
     * before each run.
     */
    final StoredSettings settings = new StoredSettings();

    /**
     * RequestParams with a new RequestInfo, the given options and names, and a Request carrying
     * extras, any of which may be null.
     */
    static RequestParams params(Object options, ArrayList<String> names, Bundle extras) {
        return new RequestParams(new RequestInfo(), options, names, new RequestParams.Request(extras));
    }

    /**
     * A SignalSource with null context and view, tagged with NamesTag, so the task yields the
     * names signal built from the list.
     */
    static Object names(ArrayList<String> names) throws Exception {
        return new BackgroundTask(new SignalSource(null, null, params(null, names, null)), new NamesTag()).call();
    }

    /**
     * Runs the future at once so it is already complete, with json or null, when a task reads it.
     */
    static SignalFuture future(JSONObject json) {
        SignalFuture future = new SignalFuture(() -> json);
        future.run();
        return future;
    }

    /**
     * Derived strings make the chosen entry readable from the bundle: entry(9, "b") gives "b",
     * "bv" and "hb", which keys prints as "b bv hb".
     */
    static FingerprintEntry entry(int n, String fp) {
        FingerprintEntry e = new FingerprintEntry();
        e.score = n;
        e.fingerprint = fp;
        e.versionedFingerprint = fp + "v";
        e.verticalHash = "h" + fp;
        return e;
    }

    /**
     * A missing key shows as the text "null", so absent values are visible in one string.
     */
    static String keys(Bundle b) {
        return b.getString("fingerprint") + " " + b.getString("v_fp") + " " + b.getString("v_fp_vertical");
    }

    /**
     * Asserts the signal kind is 1 and returns its bundle, which may be null.
     */
    Bundle fingerprint() throws Exception {
        AdServices.INSTANCE.settingsProvider.set(settings);
        BundleSignal signal = (BundleSignal) new BackgroundTask(new FingerprintSignalSource()).call();
        assertEquals(1, signal.kind);
        return signal.bundle;
    }

    AdIdSignal adId(AppIdProvider provider) throws Exception {
        return (AdIdSignal) new BackgroundTask(new AdIdSignalSource(provider, app)).call();
    }

    NetworkSignal network() throws Exception {
        return (NetworkSignal) new BackgroundTask(new NetworkSignalSource(app)).call();
    }

    AdIdMessage adIdMessage(String id, boolean limit) throws Exception {
        AdIdClient.info = new AdIdClient.Info(id, limit);
        return (AdIdMessage) new BackgroundTask(new ContextHolder(app)).call();
    }

    @Test
    public void eachTypeReturnsItsSignal() throws Exception {
        // The lambda returns its three arguments, proving call passes the two stored values and
        // then the DeferredCall itself.
        DeferredCall deferred = new DeferredCall((a, b, c) -> Arrays.asList(a, b, c), "x", "y");
        assertEquals(Arrays.asList("x", "y", deferred), new BackgroundTask(deferred).call());
        assertTrue(((SQLiteDatabase) new BackgroundTask(new DatabaseHelper(app)).call()).isOpen());

        // View sits at index 0 of frame, and frame at index 1 of root, after a plain View.
        LinearLayout root = new LinearLayout(app);
        FrameLayout frame = new FrameLayout(app);
        View view = new View(app);
        root.addView(new View(app));
        root.addView(frame);
        frame.addView(view);
        RequestParams request = params("opts", null, null);
        ViewHierarchySignal tree = (ViewHierarchySignal) new BackgroundTask(new SignalSource(app, view, request)).call();
        String chain = "";
        for (Bundle parent : tree.parents) {
            chain += parent.getString("type") + parent.getInt("index_of_child") + ";";
        }
        // Parents are listed innermost first, each with its class name and the index of the child
        // below it: FrameLayout with 0, then LinearLayout with 1.
        assertEquals(FrameLayout.class.getName() + "0;" + LinearLayout.class.getName() + "1;", chain);

        // A failed version lookup drops its key; a failed creation, the adapter
        FLAGS.set(ConfigFlags.ADAPTER_LIST, "ok;bare;missing");
        // "missing" fails to create; "ok" reports SDK 1.2.3, "bare" reports null, and the
        // adapter-version lookup throws for both.
        AdapterFactory factory = (name, json) -> {
            if (name.equals("missing")) throw new AdapterException(null);
            return new AdapterWrapper(new AdapterWrapper.Adapter() {
                public void initialize() {
                }

                public VersionInfo getSdkVersion() {
                    return name.equals("ok") ? new VersionInfo(1, 2, 3) : null;
                }

                public VersionInfo getAdapterVersion() {
                    throw new IllegalStateException();
                }
            });
        };
        Bundle adapters = ((BundleSignal) new BackgroundTask(new SignalSource(factory, null, null), new VariantTag()).call()).bundle;
        // Two entries, ok and bare: the adapter that failed creation is left out.
        assertEquals(2, adapters.size());
        // The version's three parts are joined with dots.
        assertEquals("1.2.3", adapters.getBundle("ok").getString("sdk_version"));
        // With both lookups failing or null, bare keeps an empty bundle rather than being dropped.
        assertTrue(adapters.getBundle("bare").isEmpty());

        SdkConfig config = new SdkConfig();
        // The signal carries the request's options "opts", the same SdkConfig and the enabled flag
        // from SignalOptions.
        OptionsSignal o = (OptionsSignal) new BackgroundTask(new SignalSource(config, new SignalOptions(true), request), new OptionsTag()).call();
        assertTrue(o.options.equals("opts") && o.config == config && o.enabled);

        AdServices.INSTANCE.audioSettings.volume = 0.5f;
        // The volume comes from the shared AdServices audio settings.
        assertEquals(0.5f, ((AudioSignal) new BackgroundTask(new AudioSignalSource(app)).call()).appVolume, 0);

        // With settings as freshly made, the fingerprint signal still has kind 1 but no bundle.
        assertNull(fingerprint());

        Bundle extras = new Bundle();
        extras.putString("query_info_type", "requester_type_2");
        // Only the extra "query_info_type" equal to "requester_type_2" sets secondRequesterType; a
        // request with no extras leaves it false.
        assertTrue(((QueryInfoTypeSignal) new BackgroundTask(new SignalHolder(params(null, null, extras))).call()).secondRequesterType);
        assertFalse(((QueryInfoTypeSignal) new BackgroundTask(new SignalHolder(request)).call()).secondRequesterType);
        JsonValue value = new JsonValue();
        assertSame(value, ((JsonSignal) new BackgroundTask(new SignalHolder(value), new VariantTag()).call()).value);
        ArrayList<String> list = new ArrayList<>(Arrays.asList("a"));
        assertSame(list, ((NamesSignal) names(list)).names);

        // Futures that finished with null are skipped, so only {"k":1} reaches the JSON array.
        List futures = Arrays.asList(future(new JSONObject().put("k", 1)), future(null));
        assertEquals("[{\"k\":1}]", ((JsonStringSignal) new BackgroundTask(futures).call()).json);
        // When every future is null the task returns null, not an empty array.
        assertNull(new BackgroundTask(Arrays.asList(future(null))).call());

        // A provider left disabled gives no status.
        assertNull(adId(new AppIdProvider()).status);

        shadowOf((TelephonyManager) app.getSystemService("phone")).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        FLAGS.set(ConfigFlags.SKIP_NETWORK_TYPE, false);
        NetworkSignal net = network();
        // The network type is read from telephony when SKIP_NETWORK_TYPE is false; with no
        // network-state permission granted here, connection type is -2 and detailed state -1.
        assertTrue(net.networkType == TelephonyManager.NETWORK_TYPE_LTE && net.connectionType == -2 && net.detailedState == -1);

        // Null provider and context under VariantTag give an empty JSON object.
        assertEquals("{}", ((JsonSignal) new BackgroundTask(new AdIdSignalSource(null, null), new VariantTag()).call()).value.toString());
        int[] runs = {0};
        // The action runs once and the task returns null.
        assertNull(new BackgroundTask((ScheduledAction) () -> runs[0]++).call());
        assertEquals(1, runs[0]);

        AdIdMessage message = adIdMessage(null, true);
        // A null id gives an empty id and clears both flags, even though limit was passed as true.
        assertFalse(!message.id.isEmpty() || message.limitAdTracking || message.idPresent);
    }

    @Test
    public void fingerprintQueue() throws Exception {
        ContentFetcher fetcher = new ContentFetcher();
        fetcher.paused = true;
        settings.contentFetcher = fetcher;
        List queue = fetcher.queue.entries;
        queue.addAll(Arrays.asList(entry(5, "a"), entry(9, "b"), entry(9, "c")));
        assertEquals("b bv hb", keys(fingerprint()));
        // Picking an entry also unpauses the fetcher.
        assertFalse(fetcher.paused);
        // The chosen entry b is removed, leaving a and c in order.
        assertEquals("ac", ((FingerprintEntry) queue.get(0)).fingerprint + ((FingerprintEntry) queue.get(1)).fingerprint);
        // The winner's fingerprint and vertical hash are also stored in settings.
        assertEquals("b hb", settings.fingerprint + " " + settings.getVerticalHash());

        queue.clear();
        // A lone entry scored 150 is returned but kept while consumeSingle is false.
        FingerprintEntry lone = entry(150, "d");
        queue.add(lone);
        assertEquals("d dv hd", keys(fingerprint()));
        fingerprint();
        // After two picks its score has fallen by 200, from 150 to -50.
        assertEquals(-50, lone.score);
        fetcher.consumeSingle = true;
        // With consumeSingle set, the lone entry is returned and taken off the queue.
        assertEquals("d dv hd", keys(fingerprint()));
        assertTrue(queue.isEmpty());

        // Empty queue: the stored values, no versioned fingerprint
        settings.fingerprint = "stored";
        settings.verticalHash = "";
        Bundle bundle = fingerprint();
        // An empty vertical hash is reported as "no_hash" and v_fp is absent.
        assertEquals("stored null no_hash", keys(bundle));
        // Three entries even without v_fp, so the bundle holds a key beyond the ones keys reads.
        assertEquals(3, bundle.size());
    }

    @Test
    public void namesNullOrEmpty() throws Exception {
        // Null and empty lists each map to their own shared signal instance.
        assertSame(NullNamesSignal.INSTANCE, names(null));
        assertSame(EmptyNamesSignal.INSTANCE, names(new ArrayList<String>()));
    }

    @Test
    public void adIdEnabled() throws Exception {
        AppIdProvider provider = new AppIdProvider();
        provider.enabled = true;
        AdIdSignal signal = adId(provider);
        // An enabled provider with default fields gives empty id, status and extra, origin "fa"
        // and no timeout.
        assertEquals("///fa/null", signal.id + "/" + signal.status + "/" + signal.extra + "/" + signal.origin + "/" + signal.timeout);
        provider.status = "TIME_OUT";
        FLAGS.set(ConfigFlags.TIMEOUT_VALUE, 250L);
        // The status "TIME_OUT" makes the signal carry the TIMEOUT_VALUE flag, here 250.
        assertEquals(Long.valueOf(250), adId(provider).timeout);
    }

    @Test
    public void networkWithPermission() throws Exception {
        shadowOf(app).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        FLAGS.set(ConfigFlags.SKIP_NETWORK_TYPE, true);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService("connectivity");
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        NetworkSignal net = network();
        // With permission granted and SKIP_NETWORK_TYPE true, the network type is 0 and the other
        // two values come from the active NetworkInfo: its type and its detailed state's ordinal.
        assertTrue(net.networkType == 0 && net.connectionType == info.getType() && net.detailedState == info.getDetailedState().ordinal());
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // No active network gives connection type -1.
        assertEquals(-1, network().connectionType);
    }

    @Test
    public void uuidIdPackedToUrlSafeBase64() throws Exception {
        AdIdMessage message = adIdMessage("00112233-4455-6677-8899-AABBCCDDEEFF", true);
        // The 36-character UUID text becomes a 22-character URL-safe Base64 form, its 16 bytes
        // without padding.
        assertEquals("ABEiM0RVZneImaq7zN3u_w", message.id);
        assertTrue(message.limitAdTracking && message.idPresent);
        // An id that is not a UUID is passed through unchanged.
        assertEquals("not-a-uuid", adIdMessage("not-a-uuid", false).id);
    }
}
