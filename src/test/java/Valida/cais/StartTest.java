package Valida.cais;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppHarness {
    @Test
    public void startWithSettingsConnectsAndShowsLogin() throws Exception {
        writeSettings("100", "true");
        main_2 app = startApp();
        System.out.println(visibleTexts(app.getWindow().getDecorView()));
        waitUntil(() -> main_2.mostCurrent._status.getText().contains("Conectado"), "connected");
        assertTrue(main_2.mostCurrent._senha.getVisible());
    }
}
