package ads.tasks;

/**
 * The screen TextColorAdapter colours; the adapter reaches its preview through its public fields.
 */
public interface ColorSelectListener {
}
