// Stand-in for the BBPOS SDK's queue of commands received from the reader, which cannot be had
// here: each one received is remembered and its data handed to the controller as the reader's
// reply (onDataReceived).
package com.bbpos.callback;

class CommandQueue {
    private final BBDeviceController controller;
    private int lastId = -1;

    CommandQueue(BBDeviceController controller) {
        this.controller = controller;
    }

    void clear() {
        lastId = -1;
    }

    int lastCommandId() {
        return lastId;
    }

    void process(Command command) {
        lastId = command.getId();
        controller.onDataReceived(command.getData());
    }
}
