/*
 * Robolectric tests of small task classes: SchemeData parcel round trips and equality,
 * ServiceFactory building services from providers, ModelLoaderRegistry set-up, SingleTaskOp's send
 * modes and cancel, ListResult over futures, DefaultsHolder.ZERO and the JS confirm listener.
 * SingleTaskOp and JsResult report through callbacks that append to the shared calls list, so each
 * test reads calls in the order they happened.
 */
package ads.tasks;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.webkit.JsResult;

import com.google.android.gms.internal.ads.FutureList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskCallsTest {
    /**
     * Records callback results in order across a test method's steps.
     */
    final List<Object> calls = new ArrayList<>();

    @Test
    public void schemeDataRoundTripsAndCompares() {
        UUID id = UUID.randomUUID();
        SchemeData data = new SchemeData(id, "video/mp4", new byte[] {1, 2});
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Resetting the data position to 0 is needed before reading the parcel back from the
        // start.
        SchemeData copy = SchemeData.CREATOR.createFromParcel(parcel);
        assertEquals(data, copy);
        assertEquals(data.hashCode(), copy.hashCode());
        // Equality covers the id, the MIME type and the data bytes: changing any one makes the
        // objects unequal.
        assertNotEquals(data, new SchemeData(id, "video/mp4", new byte[] {1}));
        assertNotEquals(data, new SchemeData(id, "audio/mp4", new byte[] {1, 2}));
        assertNotEquals(data, new SchemeData(UUID.randomUUID(), "video/mp4", new byte[] {1, 2}));
        assertNotEquals(data, "video/mp4");
    }

    @Test
    public void serviceFactoryMakesServiceFromProviders() {
        Context context = RuntimeEnvironment.getApplication();
        SdkConfig config = new SdkConfig();
        ServiceFactory factory = new ServiceFactory(new ContextValueProvider(context), new SdkConfigProvider(config));
        SdkService service = factory.get();
        assertSame(context, service.context);
        assertSame(config, service.config);
        // Each get builds a new SdkService from the providers' current values.
        assertNotSame(service, factory.get());
    }

    @Test
    public void modelLoaderRegistrySharesPoolAndStartsEmpty() {
        InstancePool<List<Throwable>> pool = new InstancePool<List<Throwable>>() {
        };
        ModelLoaderRegistry registry = new ModelLoaderRegistry(pool);
        // The registry's factory uses the same pool it was given, and no loaders are registered at
        // first.
        assertSame(pool, registry.factory.pool);
        assertTrue(registry.entries.map.isEmpty());
    }

    @Test
    public void singleTaskOpSendsByModeAndCancels() throws Exception {
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(Object result) {
                calls.add(result);
            }
        };
        ServiceConnectionHolder holder = new ServiceConnectionHolder();
        holder.service = new ServiceConnectionHolder.RemoteService() {
            @Override
            public void sendPrimaryRequest(ResultCallback c) {
                calls.add("primary");
            }

            @Override
            public void sendSecondaryRequest(ResultCallback c) throws RemoteException {
                calls.add("secondary");
                throw new RemoteException();
            }
        };
        // Mode 0 sends the primary request and mode 1 the secondary one.
        new SingleTaskOp(holder, callback, 0).run();
        new SingleTaskOp(holder, callback, 1).run();
        new SingleTaskOp(holder, callback, 0).cancel();
        // The RemoteException from the secondary request and the cancel each report null to the
        // callback, giving two nulls after the two sends.
        assertEquals(Arrays.asList("primary", "secondary", null, null), calls);
        holder.service = null;
        try {
            // With no service, run lets a NullPointerException escape.
            new SingleTaskOp(holder, callback, 2).run();
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void listResultCollectsValuesOrFails() {
        CompletableFuture<String> failed = new CompletableFuture<>();
        failed.completeExceptionally(new IOException());
        ListResult<String> result = new ListResult<>(new FutureList(Arrays.asList(
                CompletableFuture.completedFuture("a"), CompletableFuture.completedFuture("b"))));
        // When all futures complete, value holds their results in list order.
        assertEquals(Arrays.asList("a", "b"), result.value);
        result = new ListResult<>(new FutureList(Arrays.asList(CompletableFuture.completedFuture("a"), failed)));
        assertNull(result.value);
        // One failed future makes value null and keeps a failure whose cause is the IOException.
        assertTrue(result.failure.getCause() instanceof IOException);
    }

    @Test
    public void defaultsHolderZeroAndJsConfirm() {
        assertEquals(0, DefaultsHolder.ZERO.value);
        JsResult result = new JsResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult r) {
                calls.add(r.getResult());
            }
        });
        // Clicking with BUTTON_NEGATIVE completes the JsResult once, and its getResult reads true.
        new JsConfirmClickListener(result).onClick(null, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList(true), calls);
    }
}
