package app.api;

/**
 * The card-tokenizer service created on the tokenizer's Retrofit next to CardTokenizeApi; its
 * holders call no endpoint on it.
 */
public interface CardConnectApiService {
}
