package callback;

/**
 * What receives an activity result.
 */
public interface ResultCallback {
}
