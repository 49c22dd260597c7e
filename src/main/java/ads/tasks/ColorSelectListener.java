package ads.tasks;

/**
 * The screen ColorAdapter2 colours; the adapter reaches its preview through its public fields.
 */
public interface ColorSelectListener {
}
