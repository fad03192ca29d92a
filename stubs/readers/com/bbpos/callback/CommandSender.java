// Stand-in for the BBPOS SDK's command sender, which cannot be had here: there is no audio modem.
// A command reaches the Reader plugged in (com.bbpos.bbdevice001.Reader.attached), if any, and the
// reader's acknowledgement comes back a moment later through the controller's handleCommand, as
// the receiver hands over what it heard; with no reader nothing is sent.
package com.bbpos.callback;

import android.content.Context;

class CommandSender {
    private final BBDeviceController controller;

    CommandSender(BBDeviceController controller, Context context) {
        this.controller = controller;
    }

    boolean send(final Command command) {
        final com.bbpos.bbdevice001.Reader reader = com.bbpos.bbdevice001.Reader.attached;
        if (reader == null) {
            return false;
        }
        synchronized (reader.heard) {
            reader.heard.add("command " + command.getId());
        }
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
                // the reader echoes the command id with status 0 and its header byte
                controller.handleCommand(new Command(command.getId(), new byte[]{Config.commandHeader, 0}));
            }
        }).start();
        return true;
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
