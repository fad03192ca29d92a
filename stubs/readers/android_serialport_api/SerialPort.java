// Stand-in for android_serialport_api.SerialPort (a native serial-port library), which cannot be
// had here. A port opens only where a device is plugged into that device file (plugIn, as a cable
// is); otherwise opening fails as on a device without it, and the reader is reported as not
// found. Bytes the app writes reach the device's side of the line, and bytes the device sends
// wait on the app's input stream, as a serial line carries them; nothing is computed here.
package android_serialport_api;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class SerialPort {
    private static final Map<String, Line> plugged = new HashMap<>();

    private final Line line;

    public SerialPort(File device, int baudRate, int flags) throws SecurityException, IOException {
        synchronized (plugged) {
            line = plugged.get(device.getPath());
        }
        if (line == null) {
            throw new IOException("no serial port " + device);
        }
        line.baudRate = baudRate;
    }

    public InputStream getInputStream() {
        return line.toHost;
    }

    public OutputStream getOutputStream() {
        return line.toDevice.writer;
    }

    public void close() {
    }

    /** Plugs a device into the device file path; the device talks through the returned line. */
    public static Line plugIn(String path) {
        Line line = new Line();
        synchronized (plugged) {
            plugged.put(path, line);
        }
        return line;
    }

    /** Unplugs whatever is on path. */
    public static void unplug(String path) {
        synchronized (plugged) {
            plugged.remove(path);
        }
    }

    /** The two directions of a serial line. */
    public static class Line {
        /** What the app wrote, for the device to read. */
        public final Bytes toDevice = new Bytes();
        /** What the device sends, for the app to read. */
        public final Bytes toHost = new Bytes();
        /** The speed the app opened the port at. */
        public volatile int baudRate;
    }

    /** Bytes in one direction: written at one end, read (and counted by available) at the other. */
    public static class Bytes extends InputStream {
        private final java.io.ByteArrayOutputStream pending = new java.io.ByteArrayOutputStream();
        private int readFrom;
        public final OutputStream writer = new OutputStream() {
            @Override
            public void write(int b) {
                synchronized (Bytes.this) {
                    pending.write(b);
                    Bytes.this.notifyAll();
                }
            }

            @Override
            public void write(byte[] b, int off, int len) {
                synchronized (Bytes.this) {
                    pending.write(b, off, len);
                    Bytes.this.notifyAll();
                }
            }
        };

        @Override
        public synchronized int available() {
            return pending.size() - readFrom;
        }

        @Override
        public synchronized int read() {
            if (available() == 0) {
                return -1;
            }
            return pending.toByteArray()[readFrom++] & 0xff;
        }

        @Override
        public synchronized int read(byte[] b, int off, int len) {
            int n = Math.min(len, available());
            if (n == 0) {
                return len == 0 ? 0 : -1;
            }
            System.arraycopy(pending.toByteArray(), readFrom, b, off, n);
            readFrom += n;
            return n;
        }

        /** Waits up to timeoutMs for n bytes and takes them (fewer if time runs out). */
        public synchronized byte[] take(int n, long timeoutMs) throws InterruptedException {
            long end = System.currentTimeMillis() + timeoutMs;
            while (available() < n && System.currentTimeMillis() < end) {
                wait(Math.max(1, end - System.currentTimeMillis()));
            }
            byte[] out = new byte[Math.min(n, available())];
            read(out, 0, out.length);
            return out;
        }
    }
}
