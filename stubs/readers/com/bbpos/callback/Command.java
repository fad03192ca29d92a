// Stand-in for the BBPOS SDK's audio-link command packet, which cannot be had here.
package com.bbpos.callback;

class Command {
    private final byte id;
    private final byte[] data;
    private byte status;

    Command(byte id, byte[] data) {
        this.id = id;
        this.data = data;
    }

    byte[] getData() {
        return data;
    }

    byte getId() {
        return id;
    }

    byte getStatus() {
        return status;
    }
}
