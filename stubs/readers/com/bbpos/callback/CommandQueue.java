// Stand-in for the BBPOS SDK's queue of commands received from the reader, which cannot be had
// here: no reader sends any.
package com.bbpos.callback;

class CommandQueue {
    CommandQueue(BBDeviceController controller) {
    }

    void clear() {
    }

    int lastCommandId() {
        return -1;
    }

    void process(Command command) {
    }
}
