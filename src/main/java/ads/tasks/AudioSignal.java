/*
 * Immutable snapshot of eight values set once in the constructor: the device's mode, music
 * activity, speakerphone state, music volume, ringer mode and ring volume, then the app's own
 * volume and mute flag.
 */
package ads.tasks;

/**
 * The device's audio state (streams 3 music and 2 ring) and the app's ad volume and mute.
 */
public final class AudioSignal {
    public final int mode;
    public final boolean musicActive;
    public final boolean speakerphoneOn;
    public final int musicVolume;
    public final int ringerMode;
    public final int ringVolume;
    /**
     * A float, unlike the integer device volumes.
     */
    public final float appVolume;
    public final boolean appMuted;

    public AudioSignal(int mode, boolean musicActive, boolean speakerphoneOn, int musicVolume, int ringerMode, int ringVolume, float appVolume, boolean appMuted) {
        this.mode = mode;
        this.musicActive = musicActive;
        this.speakerphoneOn = speakerphoneOn;
        this.musicVolume = musicVolume;
        this.ringerMode = ringerMode;
        this.ringVolume = ringVolume;
        this.appVolume = appVolume;
        this.appMuted = appMuted;
    }
}
