/*
 * A single shared INSTANCE holds a mutable AudioSettings and an atomic reference to a stored
 * settings object. AudioSettings fields are public, so callers may set them directly and the
 * getters read them back.
 */
package ads.tasks;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The services the signals share: the app's audio settings and the stored ad settings.
 */
public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();

    public final AudioSettings audioSettings = new AudioSettings();
    /** Holds the stored settings, a com.google.android.gms.ads.internal.util.StoredSettings. */
    public final AtomicReference<Object> settingsProvider =
            new AtomicReference<Object>(new com.google.android.gms.ads.internal.util.StoredSettings());

    /**
     * The volume and mute state the app sets for its ads.
     */
    public static final class AudioSettings {
        /**
         * Full volume 1.0 and not muted until changed.
         */
        public float volume = 1.0f;
        public boolean muted;

        public float getVolume() {
            return this.volume;
        }

        public boolean isMuted() {
            return this.muted;
        }
    }
}
