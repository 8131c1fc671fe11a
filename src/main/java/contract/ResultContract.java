package contract;

/**
 * What an activity result is asked for with.
 */
public interface ResultContract {
}
