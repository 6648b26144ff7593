// Stand-in for the B4A RandomAccessFile library: AsyncStreams, reads and writes a stream pair in background threads.
package anywheresoftware.b4a.randomaccessfile;

import android.util.Log;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Unlike the library's AsyncStreams, this stub has no InitializePrefix mode, so each read is
 * passed on whole, with no length framing.
 */
public class AsyncStreams {
    private static final byte[] STOP = new byte[0];
    private Session session;

    /** Starts the reader (raises event_newdata(byte[]) for each read) and the writer thread. Initializing again
     *  leaves the previous streams to their owner and raises no more events for them. */
    public void Initialize(BA ba, InputStream in, OutputStream out, String eventName) {
        if (session != null)
            session.stop();
        session = new Session(ba, in, out, eventName.toLowerCase(BA.cul));
    }

    /** Queues the data for the writer thread; the caller never blocks. */
    public boolean Write(byte[] data) {
        if (session == null)
            throw new RuntimeException("AsyncStreams not initialized");
        // The queue here has no bound, so Write gives false only after Close or a failed read or
        // write; the library's Write also gives false when its queue is full.
        if (session.closed)
            return false;
        session.queue.add(data.clone());
        return true;
    }

    public void Close() throws IOException {
        if (session == null || session.closed)
            return;
        session.stop();
        if (session.in != null)
            session.in.close();
        if (session.out != null)
            session.out.close();
    }

    private class Session {
        final BA ba;
        final InputStream in;
        final OutputStream out;
        final String eventName;
        final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
        volatile boolean closed;

        Session(BA ba, InputStream in, OutputStream out, String eventName) {
            this.ba = ba;
            this.in = in;
            this.out = out;
            this.eventName = eventName;
            if (in != null)
                new Thread(this::readLoop, "AsyncStreams-in-" + eventName).start();
            if (out != null)
                new Thread(this::writeLoop, "AsyncStreams-out-" + eventName).start();
        }

        void stop() {
            closed = true;
            queue.add(STOP);
        }

        void readLoop() {
            byte[] buffer = new byte[8192];
            try {
                while (!closed) {
                    int n = in.read(buffer);
                    if (n < 0)
                        break;
                    if (n > 0)
                        raise("_newdata", (Object) Arrays.copyOf(buffer, n));
                }
                if (!closed)
                    raise("_terminated");
            } catch (IOException e) {
                failed(e);
            }
        }

        void writeLoop() {
            try {
                while (true) {
                    byte[] data = queue.take();
                    if (data == STOP || closed)
                        return;
                    out.write(data);
                    out.flush();
                }
            } catch (IOException e) {
                failed(e);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        void failed(IOException e) {
            if (closed)
                return;
            Log.w("B4A", "AsyncStreams " + eventName + ": " + e);
            stop();
            raise("_error");
        }

        void raise(String suffix, Object... params) {
            final String event = eventName + suffix;
            BA.handler.post(() -> {
                if (!closed || suffix.equals("_error"))
                    ba.raiseEvent2(AsyncStreams.this, false, event, false, params);
            });
        }
    }
}
