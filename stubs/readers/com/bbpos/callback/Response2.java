// Stand-in for the BBPOS SDK's audio-link response packet, which cannot be had here.
package com.bbpos.callback;

class Response2 {
    private final byte commandId;
    private final byte status;

    Response2(byte commandId, byte status) {
        this.commandId = commandId;
        this.status = status;
    }

    byte getCommandId() {
        return commandId;
    }

    byte getStatus() {
        return status;
    }
}
