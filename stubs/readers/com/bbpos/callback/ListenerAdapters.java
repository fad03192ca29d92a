// Stand-in for the BBPOS SDK's extended listener, which cannot be had here: the callbacks that
// only some listeners take.
package com.bbpos.callback;

import java.util.Hashtable;

public class ListenerAdapters {
    public interface ExtendedListener extends ListenerTypes.Listener {
        void onReturnInjectMasterKeyResult(boolean isSuccess, Hashtable<String, String> data);

        void onReturnIntegrityCheckResult(boolean isSuccess);

        void onReturnKeyExchangeResult(boolean isSuccess, Hashtable<String, String> data);
    }
}
