/*
 * A callback with no arguments and no result that a button runs when pressed.
 */
package fields;

/**
 * An action a button runs.
 */
public interface ActionHandler {
    void performAction();
}
