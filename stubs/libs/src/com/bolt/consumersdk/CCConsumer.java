// Stand-in for the CardConnect card-tokenizer SDK (com.bolt.consumersdk), which cannot be had here: the
// entry point, one shared instance holding the tokenizer API.
package com.bolt.consumersdk;

import com.bolt.consumersdk.network.CCConsumerApi;

public final class CCConsumer {
    private static final CCConsumer INSTANCE = new CCConsumer();

    private final CCConsumerApi api = new CCConsumerApi();

    private CCConsumer() {
    }

    public static CCConsumer getInstance() {
        return INSTANCE;
    }

    public CCConsumerApi getApi() {
        return api;
    }
}
