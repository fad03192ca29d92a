package com.microsoft.appcenter.analytics;

import android.provider.Settings;

import com.microsoft.appcenter.channel.AbstractChannelListener;
import com.microsoft.appcenter.ingestion.models.Log;
import com.microsoft.appcenter.ingestion.models.one.AppExtension;
import com.microsoft.appcenter.ingestion.models.one.CommonSchemaLog;
import com.microsoft.appcenter.ingestion.models.one.DeviceExtension;
import com.microsoft.appcenter.ingestion.models.one.UserExtension;

import registry.KeyedRegistry;

/**
 * Fills in extension fields on the owner node's logs, from this node or the nearest parent
 * that has them set.
 */
public class b_2 extends AbstractChannelListener {
    private final KeyedRegistry g = new KeyedRegistry();
    private final a_2 f;
    private boolean e;
    /**
     * onPreparingLog shows what the fields hold: c is the app locale, a the app name, b the app
     * version and d the user ID.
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
        if (log instanceof CommonSchemaLog) {
            Object source = log.getTag();
            return source == f && f.h();
        }
        return false;
    }

    @Override
    public void onPreparingLog(Log log, String groupName) {
        if (l(log)) {
            CommonSchemaLog commonLog = (CommonSchemaLog) log;
            AppExtension ext = commonLog.getExt().getApp();
            UserExtension user = commonLog.getExt().getUser();
            DeviceExtension device = commonLog.getExt().getDevice();

            // If this node has no value, the nearest parent that has one supplies it. If no parent
            // has one, the log keeps its own value. Version, locale and user ID below follow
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
                        ext.setVer(value);
                        break;
                    }
                }
            } else {
                ext.setVer(b);
            }
            if (c == null) {
                a_2 node = f;
                while ((node = node.b) != null) {
                    String value = node.f().h();
                    if (value != null) {
                        ext.setLocale(value);
                        break;
                    }
                }
            } else {
                ext.setLocale(c);
            }
            if (d == null) {
                a_2 node = f;
                while ((node = node.b) != null) {
                    String value = node.f().k();
                    if (value != null) {
                        user.setLocalId(value);
                        break;
                    }
                }
            } else {
                user.setLocalId(d);
            }
            // Unlike the fields above, the device ID is never taken from parents. It reads the
            // owner node's context, so a_2.g must have run first, or f.e is null.
            if (e) {
                // The value is "a:" followed by the Android ID.
                device.setLocalId("a:" + Settings.Secure.getString(f.e.getContentResolver(), Settings.Secure.ANDROID_ID));
            }
        }
    }
}
