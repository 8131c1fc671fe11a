package runtime;

/**
 * Thrown when a value matches none of the cases that a switch over it expects.
 */
public final class NoWhenBranchMatchedException extends RuntimeException {
}
