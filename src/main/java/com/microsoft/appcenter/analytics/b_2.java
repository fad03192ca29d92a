package com.microsoft.appcenter.analytics;

import android.provider.Settings;

import channel.AbstractListener;

import models.Log;

import registry.KeyedRegistry;

import schema.AppExtension;
import schema.DeviceExtension;
import schema.SchemaLog;
import schema.UserExtension;

/**
 * Fills in extension fields on the owner node's logs, from this node or the nearest parent
 * that has them set.
 */
public class b_2 extends AbstractListener {
    private final KeyedRegistry g = new KeyedRegistry();
    private final a_2 f;
    private boolean e;
    /**
     * onLog shows what the fields hold: c is the SDK version, a the app name, b the app version
     * and d the user ID.
     */
    private String c;
    private String a;
    private String b;
    private String d;

    b_2(a_2 node) {
        f = node;
    }

    private String h() {
        return c;
    }

    private String i() {
        return a;
    }

    private String j() {
        return b;
    }

    private String k() {
        return d;
    }

    /**
     * Only schema logs tagged with the owner node qualify, and only while that node and every node
     * above it are enabled.
     */
    private boolean l(Log log) {
        if (log instanceof SchemaLog) {
            Object source = log.getTag();
            return source == f && f.h();
        }
        return false;
    }

    @Override
    public void onLog(Log log, String groupName) {
        if (l(log)) {
            SchemaLog commonLog = (SchemaLog) log;
            AppExtension ext = commonLog.getExt().getApp();
            UserExtension user = commonLog.getExt().getUser();
            DeviceExtension device = commonLog.getExt().getDevice();

            // If this node has no value, the nearest parent that has one supplies it. If no parent
            // has one, the log keeps its own value. Version, SDK version and user ID below follow
            // the same rule.
            if (a == null) {
                a_2 node = f;
                while ((node = node.b) != null) {
                    String value = node.f().i();
                    if (value != null) {
                        ext.setName(value);
                        break;
                    }
                }
            } else {
                ext.setName(a);
            }
            if (b == null) {
                a_2 node = f;
                while ((node = node.b) != null) {
                    String value = node.f().j();
                    if (value != null) {
                        ext.setVersion(value);
                        break;
                    }
                }
            } else {
                ext.setVersion(b);
            }
            if (c == null) {
                a_2 node = f;
                while ((node = node.b) != null) {
                    String value = node.f().h();
                    if (value != null) {
                        ext.setSdkVersion(value);
                        break;
                    }
                }
            } else {
                ext.setSdkVersion(c);
            }
            if (d == null) {
                a_2 node = f;
                while ((node = node.b) != null) {
                    String value = node.f().k();
                    if (value != null) {
                        user.setUserId(value);
                        break;
                    }
                }
            } else {
                user.setUserId(d);
            }
            // Unlike the fields above, the device ID is never taken from parents. It reads the
            // owner node's context, so a_2.g must have run first, or f.e is null.
            if (e) {
                // The value is "a:" followed by the Android ID.
                device.setDeviceId("a:" + Settings.Secure.getString(f.e.getContentResolver(), Settings.Secure.ANDROID_ID));
            }
        }
    }
}
