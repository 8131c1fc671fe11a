// Stands in for the minified Kotlin CoroutineSingletons.
package e1;

public enum a_2 {
    COROUTINE_SUSPENDED
}
