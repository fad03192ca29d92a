// Stand-in for android_serialport_api.SerialPort (a native serial-port library), which cannot be
// had here: no serial device can be opened, so the reader is reported as not found.
package android_serialport_api;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SerialPort {
    public SerialPort(File device, int baudRate, int flags) throws SecurityException, IOException {
        throw new IOException("no serial port " + device);
    }

    public InputStream getInputStream() {
        return null;
    }

    public OutputStream getOutputStream() {
        return null;
    }

    public void close() {
    }
}
