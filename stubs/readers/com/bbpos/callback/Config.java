// Stand-in for the BBPOS SDK's audio-link settings, which cannot be had here: no per-phone audio
// settings or reader configuration exist, so applying them changes nothing.
package com.bbpos.callback;

import android.content.Context;

class Config {
    static BBDeviceController controller;
    static Context context;
    static CommandSender commandSender;
    static AudioHelper audioHelper;

    static boolean busy;
    static byte commandHeader;
    static int volumeStep;
    static boolean volumeFix;
    static boolean deviceFlag;
    static int audioFlags;
    static String pendingMessage = "";

    static void applySettings(boolean isRuntime) {
    }

    static void applyConfig(String config) {
    }

    static void setSleepMode(boolean enabled) {
    }

    static void reset() {
        busy = false;
        pendingMessage = "";
    }
}
