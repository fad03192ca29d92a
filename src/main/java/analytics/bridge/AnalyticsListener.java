/*
 * Receives analytics connector messages, takes out the event name and its params bundle, and
 * forwards the event to one of two settable receivers. Messages with a null bundle or no name
 * string are logged and then dropped.
 */
package analytics.bridge;

import android.os.Bundle;

import java.util.Locale;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

class AnalyticsListener implements AnalyticsConnector.AnalyticsConnectorListener {
    private AnalyticsEventReceiver fallbackHandler;
    private AnalyticsEventReceiver primaryHandler;

    private static void dispatch(AnalyticsEventReceiver handler, String name, Bundle bundle) {
        if (handler == null) {
            return;
        }
        handler.onEvent(name, bundle);
    }

    private void routeEvent(String name, Bundle bundle) {
        // The origin is read from the params bundle, not from the outer message. Params holding _o
        // = "clx" go to the primary handler; anything else, including a missing _o, goes to the
        // fallback, and an unset handler drops the event.
        AnalyticsEventReceiver handler = "clx".equals(bundle.getString("_o"))
                ? this.primaryHandler
                : this.fallbackHandler;
        dispatch(handler, name, bundle);
    }

    @Override
    public void onMessageTriggered(int message, Bundle bundle) {
        Logger.getLogger().v(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", new Object[]{Integer.valueOf(message), bundle}));
        if (bundle != null) {
            String string = bundle.getString("name");
            if (string != null) {
                Bundle bundle2 = bundle.getBundle("params");
                // An event without params still routes, with an empty bundle, so it always lands
                // on the fallback handler.
                if (bundle2 == null) {
                    bundle2 = new Bundle();
                }
                routeEvent(string, bundle2);
            }
        }
    }

    public void setFallbackHandler(AnalyticsEventReceiver handler) { fallbackHandler = handler; }
    public void setPrimaryHandler(AnalyticsEventReceiver handler) { primaryHandler = handler; }
}
