package ads.tasks;

/**
 * The screen FontAdapter styles; the adapter reaches its preview through its public fields.
 */
public interface TextStyleListener {
}
