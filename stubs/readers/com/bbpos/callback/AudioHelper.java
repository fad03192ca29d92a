// Stand-in for the BBPOS SDK's audio-jack receiver, which cannot be had here: there is no audio
// modem, so nothing is ever heard.
package com.bbpos.callback;

class AudioHelper {
    int errorCount;

    AudioHelper(BBDeviceController controller) {
    }

    void start() {
    }

    void stop() {
    }

    void refresh() {
    }

    boolean isRunning() {
        return false;
    }
}
