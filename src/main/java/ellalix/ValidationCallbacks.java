/*
 * Listener contract reporting completion and boolean changes to a step's state and enablement.
 */
package ellalix;

public interface ValidationCallbacks {
    void onComplete();
    void onStepChanged(boolean changed);
    void onStepEnabled(boolean enabled);
}
