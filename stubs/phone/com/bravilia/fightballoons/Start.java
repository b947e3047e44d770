// The start command's runner: AndroidLauncher on the stand-in phone for -Dseconds=N (15 by
// default), with -Dtaps=second:x:y,... (screen pixels from the top left), printing the screen,
// its texts and the actors on the stages once a second.
package com.bravilia.fightballoons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws InterruptedException {
        float seconds = Float.parseFloat(System.getProperty("seconds", "15"));
        List<float[]> taps = new ArrayList<>();
        for (String tap : System.getProperty("taps", "").split(","))
            if (!tap.isBlank()) {
                String[] parts = tap.trim().split(":");
                taps.add(new float[]{Float.parseFloat(parts[0]), Float.parseFloat(parts[1]), Float.parseFloat(parts[2])});
            }
        Phone phone = new Phone();
        long frames = (long) (seconds * 1000 / Phone.frame_ms);
        long started = System.currentTimeMillis();
        for (long frame = 1; frame <= frames; frame++) {
            float now = frame * Phone.frame_ms / 1000f;
            for (float[] tap : taps)
                if (tap[0] <= now && tap[0] > now - Phone.frame_ms / 1000f) {
                    System.out.println(String.format("%5.1fs tap at %.0f,%.0f", now, tap[1], tap[2]));
                    phone.tap(tap[1], tap[2]);
                }
            phone.frame();
            if (frame * Phone.frame_ms / 1000 != (frame - 1) * Phone.frame_ms / 1000)
                System.out.println(String.format("%5.1fs %s", now, Phone.describe()));
            // Frames keep to the phone's pace, so loading in the background takes its real time.
            long ahead = started + frame * Phone.frame_ms - System.currentTimeMillis();
            if (ahead > 0)
                Thread.sleep(ahead);
        }
    }
}
