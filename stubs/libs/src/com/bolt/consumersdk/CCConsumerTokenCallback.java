// Stand-in for the CardConnect card-tokenizer SDK (com.bolt.consumersdk), which cannot be had here: the
// answer of a tokenize call, given on the main thread.
package com.bolt.consumersdk;

import com.bolt.consumersdk.domain.CCConsumerAccount;
import com.bolt.consumersdk.domain.CCConsumerError;

public interface CCConsumerTokenCallback {
    void onCCConsumerTokenResponse(CCConsumerAccount consumerAccount);

    void onCCConsumerTokenResponseError(CCConsumerError error);
}
