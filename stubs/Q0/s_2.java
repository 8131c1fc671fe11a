// Stands in for the minified Kotlin NoWhenBranchMatchedException.
package Q0;

public final class s_2 extends RuntimeException {
}
