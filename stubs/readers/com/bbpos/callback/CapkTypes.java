// Stand-in name: BBDeviceController writes the BBPOS SDK's CAPK type as CapkTypes.CapkData; it is
// capk.CapkData, under this name.
package com.bbpos.callback;

public class CapkTypes {
    public static class CapkData extends capk.CapkData {
    }
}
