// Stand-in for the BBPOS SDK's byte helpers, which cannot be had here.
package com.bbpos.callback;

class ByteUtils {
    static BBDeviceController controller;

    static byte[] hexToBytes(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
