// Stand-in for the B4A runtime: Timer, raises event_tick on the main thread every interval while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;
    private final Runnable tick = new Runnable() {
        public void run() {
            if (!enabled)
                return;
            BA.handler.postDelayed(this, interval);
            ba.raiseEvent2(Timer.this, false, event, false);
        }
    };

    public void Initialize(BA ba, String eventName, long intervalMs) {
        setEnabled(false);
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = intervalMs;
    }

    /** Enabling (again) starts a new interval; disabling drops the pending tick. */
    public void setEnabled(boolean enabled) {
        BA.handler.removeCallbacks(tick);
        if (enabled && ba == null)
            throw new RuntimeException("Timer not initialized");
        this.enabled = enabled;
        if (enabled)
            BA.handler.postDelayed(tick, interval);
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setInterval(long intervalMs) {
        interval = intervalMs;
        if (enabled)
            setEnabled(true);
    }

    public long getInterval() {
        return interval;
    }
}
