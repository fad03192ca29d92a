// Stand-in for the BBPOS SDK's audio-jack sender, which cannot be had here: there is no audio
// modem, so nothing is sent and no command is ever in flight.
package com.bbpos.callback;

import android.content.Context;

class CommandSender {
    CommandSender(BBDeviceController controller, Context context) {
    }

    boolean send(Command command) {
        return false;
    }

    boolean send(Response2 response) {
        return false;
    }

    int currentCommand() {
        return -1;
    }

    void start() {
    }

    void stop() {
    }

    void release() {
    }

    void refresh() {
    }

    void beginReceive() {
    }

    void resetTimeout() {
    }

    void complete(Response2 response) {
    }
}
