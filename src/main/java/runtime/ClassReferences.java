/*
 * Hands back the class it is given, unchanged.
 */
package runtime;

public final class ClassReferences {
    private ClassReferences() {
    }

    public static Class classOf(Class type) {
        return type;
    }
}
