// Stand-in for the CardConnect card-tokenizer SDK (com.bolt.consumersdk), which cannot be had here: the
// tokenizer client. It posts the card to its endpoint (settable, so runs point it at the stand-in
// server) on a background thread and answers the callback on the main thread.
package com.bolt.consumersdk.network;

import android.os.Handler;
import android.os.Looper;
import com.bolt.consumersdk.CCConsumerTokenCallback;
import com.bolt.consumersdk.domain.CCConsumerAccount;
import com.bolt.consumersdk.domain.CCConsumerCardInfo;
import com.bolt.consumersdk.domain.CCConsumerError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class CCConsumerApi {
    private String endPoint = "";
    private boolean debugEnabled;

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public void generateAccountForCard(CCConsumerCardInfo cardInfo, CCConsumerTokenCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            CCConsumerAccount account = null;
            String error;
            try {
                JsonObject body = new JsonObject();
                body.addProperty("account", cardInfo.getCardNumber());
                body.addProperty("expiry", cardInfo.getExpirationDate());
                body.addProperty("cvv", cardInfo.getCvv());
                HttpURLConnection c = (HttpURLConnection) new URL(endPoint).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                    JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                    String token = answer.has("token") ? answer.get("token").getAsString() : "";
                    error = answer.has("message") ? answer.get("message").getAsString() : "";
                    if (!token.isEmpty()) account = new CCConsumerAccount(token);
                }
            } catch (Exception e) {
                error = String.valueOf(e.getMessage());
            }
            CCConsumerAccount result = account;
            String message = error;
            main.post(() -> {
                if (result != null) callback.onCCConsumerTokenResponse(result);
                else callback.onCCConsumerTokenResponseError(new CCConsumerError(message));
            });
        }, "cc-consumer").start();
    }
}
