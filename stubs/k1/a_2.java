// Stands in for the minified Kotlin Function0.
package k1;

public interface a_2 {
    Object a();
}
