// Stands in for the minified Kotlin Function2.
package k1;

public interface p_2 {
    Object b(Object first, Object second);
}
