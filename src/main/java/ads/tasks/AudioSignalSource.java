/*
 * Holds one context as an Object; a reader must cast it before use.
 */
package ads.tasks;

/**
 * Holds the context whose audio manager the audio signal reads.
 */
public final class AudioSignalSource {
    public final Object context;

    public AudioSignalSource(Object context) {
        this.context = context;
    }
}
