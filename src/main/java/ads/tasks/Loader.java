package ads.tasks;

/**
 * Loads Data for a Model.
 */
public interface Loader<Model, Data> {
}
