package results;

/** Stand-in for kotlinx-coroutines' SendChannel: trySend answers at once, a Failure when the element was not taken. */
public interface SettingsScope {
    Object trySend(Object element);
}
