package com.microsoft.appcenter.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.microsoft.appcenter.channel.AbstractChannelListener;
import com.microsoft.appcenter.channel.Channel;
import com.microsoft.appcenter.ingestion.models.Log;
import com.microsoft.appcenter.ingestion.models.one.PartAUtils;
import com.microsoft.appcenter.utils.storage.SharedPreferencesManager;

/**
 * Node in a tree of analytics targets. Each node has its own enabled state and property
 * decorator, and takes properties it does not set itself from its parents.
 */
public class a_2 {
    /**
     * Children by name. Nothing in this class reads or writes the map.
     */
    private final Map<String, a_2> c = new HashMap<String, a_2>();
    private final String a;
    private final b_2 d;
    private Channel f;
    final a_2 b;
    Context e;

    a_2(String name, a_2 parent) {
        this.a = name;
        this.b = parent;
        this.d = new b_2(this);
    }

    /**
     * Create a channel listener that hands every log to {@link #b(Log)}.
     */
    static Channel.Listener d() {
        return new AbstractChannelListener() {
            @Override
            public void onPreparingLog(Log log, String groupName) {
                a_2.b(log);
            }
        };
    }

    private static void b(Log log) {
    }

    /**
     * The preference key for this node's enabled flag is the string from
     * Analytics.getInstance().getEnabledPreferenceKeyPrefix() followed by the key part for this
     * node's name.
     */
    private String e() {
        return Analytics.getInstance().getEnabledPreferenceKeyPrefix() + PartAUtils.getTargetKey(this.a);
    }

    private boolean i() {
        // A node with no stored flag counts as enabled.
        return SharedPreferencesManager.getBoolean(e(), true);
    }

    /**
     * Checks only the parents, not this node. Returns false at the first disabled parent, and true
     * once it climbs past the root.
     */
    private boolean c() {
        a_2 node = this;
        do {
            node = node.b;
            if (node == null) {
                return true;
            }
        } while (node.i());
        return false;
    }

    /**
     * Get the decorator that fills in properties on this node's logs.
     */
    public b_2 f() {
        return d;
    }

    /**
     * Initialize this node.
     *
     * @param context Context used to read the Android ID.
     * @param channel Channel to use.
     */
    void g(Context context, Channel channel) {
        this.e = context;
        this.f = channel;
        // Every node adds its own decorator to the channel. Each decorator acts only on logs
        // tagged with its own node.
        this.f.addListener(this.d);
    }

    /**
     * Check if enabled for this node and nodes above.
     *
     * @return true if enabled, false otherwise.
     */
    boolean h() {
        return c() && i();
    }
}
