package functions;

/**
 * The one value of a function that gives nothing back.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
