// Stands in for the minified androidx Observer.
package androidx.lifecycle;

public interface A_2 {
    void a(Object value);
}
