/*
 * Builds one request signal per call: the constructor that is used fixes a type code, and call()
 * switches on that code, casts the stored source to the matching class and builds a result from
 * it. The results cover the view's parent chain, adapter versions, request options, audio state, a
 * queued fingerprint, the query info type, a names list, JSON merged from futures, app id values,
 * network state and an encoded ad id message. Some branches also change shared state. Type 6
 * removes or rescores an entry in the content fetcher's queue and writes values into stored
 * settings, and type 14 runs an action and returns null. The tag arguments of the two-argument
 * constructors only pick an overload, and their values are not kept.
 */
package ads.tasks;

import android.Manifest;
import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.internal.util.PermissionUtils;
import com.google.android.gms.ads.internal.util.StoredSettings;
import com.google.android.gms.internal.ads.AppIdProvider;
import com.google.android.gms.internal.ads.ContentFetcher;
import com.google.android.gms.internal.ads.FingerprintEntry;
import com.google.android.gms.internal.ads.FingerprintQueue;
import com.google.android.gms.internal.ads.JsonValue;
import com.google.android.gms.internal.ads.VersionInfo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BackgroundTask implements Callable {
    /**
     * Chosen by the constructor and read only by call(); there is no case 15 label, so the value
     * 15 runs the default branch.
     */
    public final int type;
    /**
     * Kept as Object; call() casts it to the class paired with type, so a mismatched source would
     * fail with ClassCastException when the task runs.
     */
    public final Object source;

    /**
     * Type 15 reaches the default branch, which reads this holder's context to fetch and encode
     * the ad id.
     */
    public BackgroundTask(ContextHolder source) {
        this.type = 15;
        this.source = source;
    }

    public BackgroundTask(DeferredCall source) {
        this.type = 0;
        this.source = source;
    }

    public BackgroundTask(DatabaseHelper source) {
        this.type = 1;
        this.source = source;
    }

    public BackgroundTask(SignalSource source) {
        this.type = 2;
        this.source = source;
    }

    /**
     * The tag only selects this overload (type 3, adapter versions) and is dropped.
     */
    public BackgroundTask(SignalSource source, VariantTag tag) {
        this.type = 3;
        this.source = source;
    }

    public BackgroundTask(SignalSource source, OptionsTag tag) {
        this.type = 4;
        this.source = source;
    }

    public BackgroundTask(SignalSource source, NamesTag tag) {
        this.type = 9;
        this.source = source;
    }

    public BackgroundTask(SignalHolder source) {
        this.type = 7;
        this.source = source;
    }

    public BackgroundTask(SignalHolder source, VariantTag tag) {
        this.type = 8;
        this.source = source;
    }

    public BackgroundTask(AudioSignalSource source) {
        this.type = 5;
        this.source = source;
    }

    public BackgroundTask(FingerprintSignalSource source) {
        this.type = 6;
        this.source = source;
    }

    public BackgroundTask(AdIdSignalSource source) {
        this.type = 11;
        this.source = source;
    }

    public BackgroundTask(AdIdSignalSource source, VariantTag tag) {
        this.type = 13;
        this.source = source;
    }

    public BackgroundTask(NetworkSignalSource source) {
        this.type = 12;
        this.source = source;
    }

    public BackgroundTask(ScheduledAction source) {
        this.type = 14;
        this.source = source;
    }

    /**
     * Items must be SignalFuture instances whose results are JSONObject or null; case 10 merges
     * them into one array.
     */
    public BackgroundTask(List list) {
        this.type = 10;
        this.source = list;
    }

    @Override
    public final Object call() throws CallFailedException, AdapterException, IOException, InterruptedException, ExecutionException {
        switch (this.type) {
            case 0:
                DeferredCall deferredCall = (DeferredCall) this.source;
                // The DeferredCall itself is passed as the third argument, alongside its own two
                // stored arguments.
                return deferredCall.handler.handle(deferredCall.firstArg, deferredCall.secondArg, deferredCall);
            case 1:
                return ((DatabaseHelper) this.source).getWritableDatabase();
            case 2: {
                SignalSource hierarchySource = (SignalSource) this.source;
                Context context = (Context) hierarchySource.primary;
                RequestInfo requestInfo = ((RequestParams) hierarchySource.params).requestInfo;
                // Filled nearest parent first, so index 0 describes the view's direct parent and
                // the last bundle describes the topmost parent reached.
                ArrayList parents = new ArrayList();
                // Record the chain of parents above the view
                View view = (View) hierarchySource.secondary;
                // The walk stops at a null parent or at a parent that is not a View, such as the
                // root of a window, which is still recorded before the loop ends.
                while (view != null) {
                    ViewParent parent = view.getParent();
                    if (parent == null) {
                        break;
                    }
                    // Parents that are not ViewGroups have no child list to search, so their entry
                    // gets -1; a view third in a LinearLayout records index 2 under that layout's
                    // class name.
                    int indexOfChild = parent instanceof ViewGroup ? ((ViewGroup) parent).indexOfChild(view) : -1;
                    Bundle bundle = new Bundle();
                    bundle.putString("type", parent.getClass().getName());
                    bundle.putInt("index_of_child", indexOfChild);
                    parents.add(bundle);
                    if (parent instanceof View) {
                        view = (View) parent;
                    } else {
                        view = null;
                    }
                }
                return new ViewHierarchySignal(context, requestInfo, parents);
            }
            case 3: {
                SignalSource versionSource = (SignalSource) this.source;
                // getClass() is called only to throw NullPointerException early if the source is
                // null.
                versionSource.getClass();
                // The flag value is split on semicolons, so "A;B" gives two adapter names and two
                // chances to add a bundle.
                String[] split = ConfigRegistry.INSTANCE.flags.get(ConfigFlags.ADAPTER_LIST).split(";");
                Bundle adapterBundles = new Bundle();
                for (String adapterName : Arrays.asList(split)) {
                    try {
                        // An AdapterException from create or initialize skips this adapter
                        // completely, leaving no key for it in adapterBundles.
                        AdapterWrapper wrapper = ((AdapterFactory) versionSource.primary).create(adapterName, new JSONObject());
                        wrapper.initialize();
                        Bundle versions = new Bundle();
                        VersionInfo sdkVersion = null;
                        // Any Throwable from either version getter is swallowed and just drops
                        // that key, so an adapter whose getters both fail still gets an empty
                        // bundle.
                        try {
                            sdkVersion = wrapper.adapter.getSdkVersion();
                        } catch (Throwable e) {
                        }
                        if (sdkVersion != null) {
                            versions.putString("sdk_version", sdkVersion.toString());
                        }
                        VersionInfo adapterVersion = null;
                        try {
                            adapterVersion = wrapper.adapter.getAdapterVersion();
                        } catch (Throwable e) {
                        }
                        if (adapterVersion != null) {
                            versions.putString("adapter_version", adapterVersion.toString());
                        }
                        adapterBundles.putBundle(adapterName, versions);
                    } catch (AdapterException e) {
                    }
                }
                return new BundleSignal(adapterBundles, 0);
            }
            case 4: {
                SignalSource optionsSource = (SignalSource) this.source;
                return new OptionsSignal(((RequestParams) optionsSource.params).options, (SdkConfig) optionsSource.primary, ((SignalOptions) optionsSource.secondary).enabled);
            }
            case 5:
                // The first six values come from the system AudioManager; volume and muted come
                // from the app-level audio settings held by AdServices.
                AudioManager audioManager = (AudioManager) ((Context) ((AudioSignalSource) this.source).context).getSystemService(Context.AUDIO_SERVICE);
                int mode = audioManager.getMode();
                boolean isMusicActive = audioManager.isMusicActive();
                boolean isSpeakerphoneOn = audioManager.isSpeakerphoneOn();
                int musicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                int ringerMode = audioManager.getRingerMode();
                int ringVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
                AdServices audioServices = AdServices.INSTANCE;
                float volume = audioServices.audioSettings.getVolume();
                boolean muted = audioServices.audioSettings.isMuted();
                return new AudioSignal(mode, isMusicActive, isSpeakerphoneOn, musicVolume, ringerMode, ringVolume, volume, muted);
            case 6: {
                AdServices services = AdServices.INSTANCE;
                ContentFetcher contentFetcher = ((StoredSettings) services.settingsProvider.get()).getContentFetcher();
                // These conditions return before any queue entry is taken. When both are disabled, the
                // bundle below would get no keys anyway, because isVerticalDisabled() gates the
                // vertical key and isFingerprintDisabled() gates the fingerprint keys.
                if (contentFetcher == null || (((StoredSettings) services.settingsProvider.get()).isFingerprintDisabled()
                        && ((StoredSettings) services.settingsProvider.get()).isVerticalDisabled())) {
                    return new BundleSignal(null, 1);
                }
                // Clearing paused and calling notifyAll while holding pauseLock's monitor lets threads
                // waiting on pauseLock resume.
                if (contentFetcher.paused) {
                    synchronized (contentFetcher.pauseLock) {
                        contentFetcher.paused = false;
                        contentFetcher.pauseLock.notifyAll();
                        AdLog.debug("ContentFetchThread: wakeup");
                    }
                }
                // consumeSingle is read once, before the queue lock is taken, and decides the
                // single-entry case below.
                FingerprintQueue queue = contentFetcher.queue;
                boolean consumeSingle = contentFetcher.consumeSingle;
                FingerprintEntry entry = null;
                synchronized (queue.lock) {
                    if (queue.entries.size() == 0) {
                        AdLog.debug("Queue empty");
                    } else {
                        // The entry with the highest score is removed. Strict > keeps the earliest of
                        // equal scores, so scores [5, 9, 9] remove index 1.
                        if (queue.entries.size() >= 2) {
                            // Take the entry with the highest score
                            Iterator it = queue.entries.iterator();
                            int maxScore = Integer.MIN_VALUE;
                            int index = 0;
                            int bestIndex = 0;
                            while (it.hasNext()) {
                                FingerprintEntry candidate = (FingerprintEntry) it.next();
                                int n = candidate.score;
                                // Both tests use the maxScore from before the update, so bestIndex
                                // and entry always move together to the same candidate.
                                if (n > maxScore) {
                                    bestIndex = index;
                                }
                                if (n > maxScore) {
                                    entry = candidate;
                                    maxScore = n;
                                }
                                index++;
                            }
                            // Removal happens while the queue lock is still held, so no other
                            // thread can take the same entry.
                            queue.entries.remove(bestIndex);
                        } else {
                            // A lone entry is returned either way. It is removed only when
                            // consumeSingle was set.
                            entry = (FingerprintEntry) queue.entries.get(0);
                            if (!consumeSingle) {
                                // A lone entry stays queued with a lowered score
                                synchronized (entry.lock) {
                                    // The entry's own lock is also taken because its score can be
                                    // changed outside the queue lock.
                                    entry.score -= 100;
                                }
                            } else {
                                queue.entries.remove(0);
                            }
                        }
                    }
                }
                String verticalHash = null;
                String fingerprint = null;
                String versionedFingerprint = null;
                // An entry's values are copied into stored settings, which the empty-queue branch
                // below reads back on later calls.
                if (entry != null) {
                    fingerprint = entry.fingerprint;
                    versionedFingerprint = entry.versionedFingerprint;
                    verticalHash = entry.verticalHash;
                    if (fingerprint != null) {
                        ((StoredSettings) AdServices.INSTANCE.settingsProvider.get()).setFingerprint(fingerprint);
                    }
                    if (verticalHash != null) {
                        ((StoredSettings) AdServices.INSTANCE.settingsProvider.get()).setVerticalHash(verticalHash);
                    }
                } else {
                    AdServices fallbackServices = AdServices.INSTANCE;
                    StoredSettings settings = (StoredSettings) fallbackServices.settingsProvider.get();
                    // waitForLoad is called before fingerprint is read under settings.lock;
                    // versionedFingerprint stays null here, so a stored non-null fingerprint is
                    // always followed by a v_fp key holding null.
                    settings.waitForLoad();
                    synchronized (settings.lock) {
                        fingerprint = settings.fingerprint;
                    }
                    versionedFingerprint = null;
                    verticalHash = ((StoredSettings) fallbackServices.settingsProvider.get()).getVerticalHash();
                }
                // The 1 is only an initial capacity; the bundle can hold up to three keys.
                Bundle fingerprintBundle = new Bundle(1);
                AdServices bundleServices = AdServices.INSTANCE;
                if (!((StoredSettings) bundleServices.settingsProvider.get()).isVerticalDisabled()) {
                    // Both null and empty hashes become "no_hash", so when vertical is enabled the
                    // key is always present.
                    if (verticalHash == null || TextUtils.isEmpty(verticalHash)) {
                        fingerprintBundle.putString("v_fp_vertical", "no_hash");
                    } else {
                        fingerprintBundle.putString("v_fp_vertical", verticalHash);
                    }
                }
                if (fingerprint != null && !((StoredSettings) bundleServices.settingsProvider.get()).isFingerprintDisabled()) {
                    fingerprintBundle.putString("fingerprint", fingerprint);
                    // v_fp is added only when it differs from the plain fingerprint; equal values
                    // send just the fingerprint key.
                    if (!fingerprint.equals(versionedFingerprint)) {
                        fingerprintBundle.putString("v_fp", versionedFingerprint);
                    }
                }
                // An empty bundle is turned into a null bundle, the same result as the early
                // return for disabled settings.
                return !fingerprintBundle.isEmpty() ? new BundleSignal(fingerprintBundle, 1) : new BundleSignal(null, 1);
            }
            case 7:
                Bundle extras = ((RequestParams) ((SignalHolder) this.source).value).request.extras;
                // True only when extras hold exactly "requester_type_2"; missing extras become
                // "unspecified", which gives false.
                return new QueryInfoTypeSignal("requester_type_2".equals(extras == null ? "unspecified" : extras.getString("query_info_type")));
            case 8:
                return new JsonSignal((JsonValue) ((SignalHolder) this.source).value);
            case 9: {
                SignalSource namesSource = (SignalSource) this.source;
                ArrayList<String> nameList = ((RequestParams) namesSource.params).nameList;
                // Three outcomes: a null list gives NullNamesSignal, an empty list gives
                // EmptyNamesSignal, and only a non-empty list builds a NamesSignal.
                if (nameList == null) {
                    return NullNamesSignal.INSTANCE;
                }
                if (!nameList.isEmpty()) {
                    return new NamesSignal(namesSource, nameList);
                }
                return EmptyNamesSignal.INSTANCE;
            }
            case 10: {
                JSONArray results = new JSONArray();
                // get() is called twice per future and blocks until it completes; three futures
                // where one yields null give a two-element array.
                for (Object item : (List) this.source) {
                    Future future = (SignalFuture) item;
                    if (((JSONObject) future.get()) != null) {
                        results.put(future.get());
                    }
                }
                if (results.length() != 0) {
                    return new JsonStringSignal(results.toString(), 1);
                }
                // When no future produced JSON, the result is null rather than an empty array.
                return null;
            }
            case 11: {
                AdIdSignalSource adIdSource = (AdIdSignalSource) this.source;
                // When isEnabled() is false, all five fields are null. The enabled path below turns null
                // strings into "" instead.
                if (!((AppIdProvider) adIdSource.idProvider).isEnabled((Context) adIdSource.context)) {
                    return new AdIdSignal(null, null, null, null, null);
                }
                AppIdProvider valueProvider = (AppIdProvider) adIdSource.idProvider;
                Context valueContext = (Context) adIdSource.context;
                // Each of the three provider values that comes back null is replaced by "", so
                // downstream code sees strings on this path.
                String idValue = valueProvider.getId(valueContext);
                if (idValue == null) {
                    idValue = "";
                }
                AppIdProvider statusProvider = (AppIdProvider) adIdSource.idProvider;
                Context statusContext = (Context) adIdSource.context;
                String idStatus = statusProvider.getStatus(statusContext);
                if (idStatus == null) {
                    idStatus = "";
                }
                AppIdProvider extraProvider = (AppIdProvider) adIdSource.idProvider;
                Context extraContext = (Context) adIdSource.context;
                String idExtra = extraProvider.getExtra(extraContext);
                if (idExtra == null) {
                    idExtra = "";
                }
                AppIdProvider originProvider = (AppIdProvider) adIdSource.idProvider;
                Context originContext = (Context) adIdSource.context;
                String appIdOrigin;
                // The origin is cached in origin under originLock. If appIdSource holds no source or
                // getAppIdOrigin throws, origin stays null and the next call tries again.
                if (originProvider.isEnabled(originContext)) {
                    synchronized (originProvider.originLock) {
                        appIdOrigin = originProvider.origin;
                        if (appIdOrigin == null) {
                            if (AppIdProvider.hasAppIdSource(originContext)) {
                                String fetchedOrigin = originProvider.origin;
                                // Locks the appIdSource holder while reading and calling it; a
                                // failure is reported and the previous origin value is kept.
                                synchronized (originProvider.appIdSource) {
                                    if ((AppIdSource) originProvider.appIdSource.get() != null) {
                                        try {
                                            fetchedOrigin = ((AppIdSource) originProvider.appIdSource.get()).getAppIdOrigin();
                                        } catch (Exception e) {
                                            originProvider.reportFailure("getAppIdOrigin", false);
                                        }
                                    }
                                }
                                originProvider.origin = fetchedOrigin;
                            } else {
                                // With no app id source, the origin is fixed to "fa" and cached,
                                // so later calls skip this lookup.
                                originProvider.origin = "fa";
                            }
                            appIdOrigin = originProvider.origin;
                        }
                    }
                } else {
                    appIdOrigin = null;
                }
                if (appIdOrigin == null) {
                    appIdOrigin = "";
                }
                Long timeout = null;
                // A timeout is attached only when the status is exactly "TIME_OUT"; any other
                // status leaves it null.
                if ("TIME_OUT".equals(idStatus)) {
                    timeout = ConfigRegistry.INSTANCE.flags.get(ConfigFlags.TIMEOUT_VALUE);
                }
                return new AdIdSignal(idValue, idStatus, idExtra, appIdOrigin, timeout);
            }
            case 12:
                NetworkSignalSource networkSource = (NetworkSignalSource) this.source;
                TelephonyManager telephonyManager = (TelephonyManager) networkSource.context.getSystemService(Context.TELEPHONY_SERVICE);
                String networkOperator = telephonyManager.getNetworkOperator();
                // On the newer platform the network type becomes 0 when SKIP_NETWORK_TYPE is true;
                // older platforms always query it.
                int networkType = PlatformChecks.isNewPlatform() ? !ConfigRegistry.INSTANCE.flags.get(ConfigFlags.SKIP_NETWORK_TYPE).booleanValue() ? telephonyManager.getNetworkType() : 0 : telephonyManager.getNetworkType();
                int phoneType = telephonyManager.getPhoneType();
                // Without the network-state permission the result keeps detailedState -1,
                // connectionType -2 and metered false.
                int detailedState = -1;
                int connectionType = -2;
                boolean metered = false;
                if (PermissionUtils.hasPermission(networkSource.context, Manifest.permission.ACCESS_NETWORK_STATE)) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) networkSource.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        connectionType = activeNetworkInfo.getType();
                        // Stores the ordinal of NetworkInfo.DetailedState rather than the enum
                        // itself.
                        detailedState = activeNetworkInfo.getDetailedState().ordinal();
                    } else {
                        // Permission granted but no active network gives connectionType -1 while
                        // detailedState stays -1.
                        connectionType = -1;
                    }
                    metered = connectivityManager.isActiveNetworkMetered();
                }
                return new NetworkSignal(networkOperator, connectionType, networkType, phoneType, metered, detailedState);
            case 13:
                // The source is not read; this type always yields an empty JSON object.
                return new JsonSignal(new JSONObject());
            case 14:
                ((ScheduledAction) this.source).execute();
                return null;
            default:
                // Reached for type 15 and for any other value not matched above.
                Context adIdContext = (Context) ((ContextHolder) this.source).context;
                AdIdInfoBuilder builder = AdIdMessage.newBuilder();
                AdIdClient.Info info = AdIdClient.getInfo(adIdContext);
                String adId = info.id;
                // A UUID id is packed into 16 bytes and encoded as URL-safe base64
                if (adId != null && adId.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
                    UUID uuid = UUID.fromString(adId);
                    byte[] bytes = new byte[16];
                    ByteBuffer buffer = ByteBuffer.wrap(bytes);
                    buffer.putLong(uuid.getMostSignificantBits());
                    buffer.putLong(uuid.getLeastSignificantBits());
                    adId = Base64.encodeToString(bytes, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
                }
                // The id, limit-ad-tracking value and present mark are set only for a non-null id;
                // a null id builds an empty message.
                if (adId != null) {
                    builder.setId(adId);
                    boolean limitTracking = info.limitAdTracking;
                    // Before writing to builder.instance directly, copyOnWrite runs and isBuilt is
                    // cleared if a build already happened; the same steps repeat before
                    // markIdPresent.
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    AdIdMessage.setLimitAdTracking(builder.instance, limitTracking);
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    AdIdMessage.markIdPresent(builder.instance);
                }
                return builder.build();
        }
    }
}
