// Stand-in for the B4A Audio library: Beeper, plays a sine tone of a given length and frequency.
package anywheresoftware.b4a.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import anywheresoftware.b4a.BA;

public class Beeper {
    private static final int RATE = 44100;
    private short[] samples;
    private int durationMs;

    public void Initialize(int durationMs, int frequencyHz) {
        this.durationMs = durationMs;
        samples = new short[Math.max(1, RATE * durationMs / 1000)];
        for (int i = 0; i < samples.length; i++)
            samples[i] = (short) (Math.sin(2 * Math.PI * frequencyHz * i / RATE) * Short.MAX_VALUE * 0.8);
    }

    /** Plays the tone without waiting for it; a failing audio device is only logged. */
    public void Beep() {
        if (samples == null)
            throw new RuntimeException("Beeper not initialized");
        AudioTrack track = null;
        try {
            track = new AudioTrack(AudioManager.STREAM_MUSIC, RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, samples.length * 2, AudioTrack.MODE_STATIC);
            track.write(samples, 0, samples.length);
            track.play();
            final AudioTrack playing = track;
            BA.handler.postDelayed(playing::release, durationMs + 100L);
        } catch (RuntimeException e) {
            Log.w("B4A", "Beeper: " + e);
            try {
                if (track != null)
                    track.release();
            } catch (RuntimeException ignored) {
            }
        }
    }
}
