// Stands in for the minified Kotlin Lambda base class.
package l1;

public abstract class f_2 {
    public final int arity;

    public f_2(int arity) {
        this.arity = arity;
    }
}
