package installations.api;

import k5.TaskResult;

/**
 * Both calls hand back TaskResult wrappers instead of plain values.
 */
public interface InstallationIdProvider {
    TaskResult<com.google.firebase.installations.f_2> getInstallationToken(boolean refresh);

    TaskResult<String> getInstallationId();
}
