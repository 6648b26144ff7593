/*
 * Starts the app with its settings already written and both servers fed from a sample data file.
 * It waits until the main computer has connected and at least one client is listed. Then it prints
 * the window's visible texts and rasterises the whole decor view into a PNG, so the screen can be
 * inspected outside the test run.
 */
package Valida.cais;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The README's start command (not one of the tests): both servers on stubs/servers/sample-data.txt, then main_2
 * started by its host; prints the first screen's views and draws it to target/first-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppHarness {
    /**
     * data() declares no checked exception, so a missing or unreadable file is rethrown wrapped in
     * a RuntimeException and fails the run.
     */
    @Override
    protected String data() {
        try {
            return Files.readString(Path.of("stubs/servers/sample-data.txt"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void start() throws Exception {
        // With settings already saved, the app uses terminal port 100, which is the number that
        // leads the status text.
        writeSettings("100", "true");
        main_2 app = startApp();
        // The two waits run in order, so the capture is taken only after the status reports the
        // connection and the client list has filled.
        waitUntil(() -> main_2.mostCurrent._status.getText().contains("Conectado "), "the main computer");
        waitUntil(() -> main_2.mostCurrent._lista_agentes2.getSize() > 0, "the clients");
        View root = app.getWindow().getDecorView();
        System.out.println("== First screen ==\n" + visibleTexts(root));
        // createBitmap throws on a zero width or height, so the root must already be laid out. The
        // NATIVE graphics mode on the class is what lets Robolectric really draw into the bitmap.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory, and FileOutputStream fails if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drawn to target/first-screen.png");
    }
}
