// Stand-in for the B4A Network library: SocketWrapper, a TCP client socket that connects in the background.
package anywheresoftware.b4a.objects;

import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

public class SocketWrapper extends AbsObjectWrapper<Socket> {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
        setObject(new Socket());
    }

    /** Connects in a background thread, then raises event_connected(success) on the main thread. */
    public void Connect(final BA ba, final String host, final int port, final int timeoutMs) {
        final Socket socket = getObject();
        final String event = eventName + "_connected";
        new Thread(() -> {
            boolean success;
            try {
                socket.connect(new InetSocketAddress(InetAddress.getByName(host), port), timeoutMs);
                success = true;
            } catch (IOException | RuntimeException e) {
                // Failure is only logged here; B4A's Socket also stores the error in LastException
                // before raising Connected(False).
                Log.w("B4A", "Socket connect to " + host + ":" + port + " failed: " + e);
                success = false;
            }
            final boolean result = success;
            BA.handler.post(() -> ba.raiseEvent2(SocketWrapper.this, false, event, false, result));
        }, "Socket-" + eventName).start();
    }

    public void Close() {
        Socket socket = getObjectOrNull();
        if (socket == null)
            return;
        try {
            socket.close();
        } catch (IOException e) {
            Log.w("B4A", "Socket close: " + e);
        }
    }

    /**
     * Both stream getters return the java.io streams themselves, where B4A's Socket returns
     * InputStream and OutputStream wrappers.
     */
    public InputStream getInputStream() throws IOException {
        return getObject().getInputStream();
    }

    public OutputStream getOutputStream() throws IOException {
        return getObject().getOutputStream();
    }

    /** The app declares server sockets but never uses them. */
    public static class ServerSocketWrapper {
    }
}
