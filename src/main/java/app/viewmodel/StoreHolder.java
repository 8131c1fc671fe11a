package app.viewmodel;

/**
 * The lock that guards a CloseableStore.
 */
public final class StoreHolder {
}
