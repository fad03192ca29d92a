package installations.api;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;

/**
 * Both calls hand back Task wrappers instead of plain values.
 */
public interface InstallationIdProvider {
    Task<InstallationTokenResult> getInstallationToken(boolean refresh);

    Task<String> getInstallationId();
}
