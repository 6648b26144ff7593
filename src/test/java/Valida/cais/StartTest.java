/*
 * Drives main_2 under Robolectric through the shared harness, reading its views as fields of the
 * object returned by m(). Each test may first write settings or stop the main computer, then
 * starts the app, clicks and types, and waits on field values for work that finishes
 * asynchronously. Dialogs are answered ahead of time with answer(), whose returned list later
 * holds the messages those dialogs showed, in order. The app can be started more than once in a
 * test, so the second start reads the files the first one saved.
 */
package Valida.cais;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import servers.MainComputer;

/** Start, settings, the main computer's channel, log in, a lost connection, leaving, the local channel. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppHarness {
    /**
     * This only succeeds if the harness data has a user with password 1234 named Carlos Operador,
     * and if the status has already reported the connection.
     */
    private void login() {
        waitUntil(() -> m()._status.getText().contains("Conectado "), "connected");
        type(m()._senha, "1234");
        click(v(m()._butsenha));
        waitUntil(() -> m()._usuario.getText().equals("Carlos Operador"), "logged in");
    }

    @Test
    public void firstStartOpensSettingsWithTheFourTerminals() throws Exception {
        // No settings are written first, yet the start still creates porta.txt, as the last
        // assertion checks.
        main_2 app = startApp();
        assertTrue(m()._panelconfig.getVisible());
        assertEquals(4, m()._portas.getSize());
        // Index 3 is the fourth and last of the four entries counted just above.
        assertEquals("terminal 4", m()._portas.getObject().getItemAtPosition(3));
        assertFalse(m()._senha.getVisible());
        assertTrue(new File(app.getFilesDir(), "porta.txt").exists());
    }

    @Test
    public void settingsAreSavedAndReadBackAtTheNextStart() throws Exception {
        main_2 app = startApp();
        // The spinner's item-selected callback arrives after setSelection returns rather than
        // inside it, hence the wait. Index 1 is terminal 2, whose port is 200.
        m()._portas.getObject().setSelection(1);
        waitUntil(() -> m()._porta.getText().equals("200"), "terminal 2 picked");
        type(m()._ip, "127.0.0.1");
        type(m()._serv, "cais");
        type(m()._even, "cais");
        m()._checkbox1.setChecked(false);
        // The answer is registered before the click so that the restart warning is confirmed with
        // the positive button, after which the activity is finishing.
        List<String> warning = answer(AlertDialog.BUTTON_POSITIVE);
        click(m()._panelconfig.getObject().findViewById(viewId("button4")));
        assertEquals(List.of("Esta operação ira reiniciar o sistema"), warning);
        assertTrue(app.isFinishing());
        // An unchecked checkbox is stored as the text false in vali.txt.
        assertEquals("false", Files.readString(new File(app.getFilesDir(), "vali.txt").toPath()));

        // This second start must pick up every value saved by the first one; with settings
        // present, the panel stays hidden.
        startApp();
        assertEquals("200", m()._porta.getText());
        assertEquals("cais", m()._even.getText());
        assertFalse(m()._checkbox1.getChecked());
        assertFalse(m()._panelconfig.getVisible());
        // A long click on label2 reopens the settings panel, and button5 (captioned Fechar) closes
        // it again.
        m()._label2.getObject().performLongClick();
        assertTrue(m()._panelconfig.getVisible());
        click(m()._panelconfig.getObject().findViewById(viewId("button5")));
        assertFalse(m()._panelconfig.getVisible());
    }

    /** The id LoadLayout gave a view that has no field of its own. */
    private static int viewId(String name) {
        // Only button4 maps to the caption Salvar; any other name looks up Fechar. If no view has
        // that caption, find gives null and getId throws.
        View found = find(m()._panelconfig.getObject(), name.equals("button4") ? "Salvar" : "Fechar");
        return found.getId();
    }

    /**
     * Depth-first search in child order that returns the first view whose text equals the caption
     * exactly. Buttons match too, because Button extends TextView.
     */
    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(text))
            return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null)
                    return f;
            }
        return null;
    }

    @Test
    public void connectingLoadsComandasAndClients() throws Exception {
        writeSettings("100", "true");
        startApp();
        // The harness data is expected to give exactly one comanda and two clients.
        waitUntil(() -> m()._comanview.getSize() == 1 && m()._lista_agentes2.getSize() == 2, "comandas and clients");
        // The status reads the port, a run of padding spaces, then Conectado with a trailing
        // space.
        assertEquals("100                   Conectado ", m()._status.getText());
        // Going through String.valueOf and parseInt lets the test pass whether the item is stored
        // as a number or as the text 12.
        assertEquals(12, Integer.parseInt(String.valueOf(m()._comanview.GetItem(0))));
        assertEquals("HotelAtlantico", m()._lista_agentes2.GetItem(0));
        assertTrue(m()._senha.getVisible());
    }

    @Test
    public void loginChecksThePassword() throws Exception {
        writeSettings("100", "true");
        startApp();
        waitUntil(() -> m()._status.getText().contains("Conectado "), "connected");
        // The empty-password message is shown before the click returns, so it needs no wait. The
        // unknown-user reply below depends on the main computer, so the test waits for it.
        List<String> empty = answer(AlertDialog.BUTTON_POSITIVE);
        click(v(m()._butsenha));
        assertEquals(List.of("Não foi digitado a senha"), empty);

        List<String> wrong = answer(AlertDialog.BUTTON_POSITIVE);
        type(m()._senha, "9999");
        click(v(m()._butsenha));
        waitUntil(() -> wrong.size() == 1, "unknown user");
        assertEquals("Usuario não encontrado !", wrong.get(0));
        // A wrong password also clears the field.
        assertEquals("", m()._senha.getText());

        login();
        assertTrue(m()._panelsituacao.getVisible());
        assertTrue(m()._but1._mbase.getVisible());
        assertFalse(m()._senha.getVisible());
    }

    @Test
    public void lostMainComputerLetsTheTerminalGoOnAsValidator() throws Exception {
        // The main computer is stopped before the start, so the first connection attempt fails.
        mainComputer.stop();
        writeSettings("100", "true");
        // Two negative answers are needed: one dismisses the lost-connection message and the other
        // dismisses the validator-only notice that follows it.
        List<String> messages = answer(AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEGATIVE);
        startApp();
        waitUntil(() -> messages.size() == 2, "the two messages");
        assertEquals(List.of("Terminal desconectado do computador principal! ",
                "Este terminal ira funcionar somente como validador! "), messages);
        assertEquals("100                   Desconectado", m()._status.getText());
        assertTrue(m()._panelsituacao.getVisible());
        // An empty user field shows that nobody was logged in on this path.
        assertEquals("", m()._usuario.getText());
    }

    @Test
    public void reconnectResetsTheTerminal() throws Exception {
        mainComputer.stop();
        writeSettings("100", "true");
        // The restart is handed to answer together with the positive button, so the main computer
        // is back up when the terminal acts on that answer and resets itself.
        List<String> lost = answer(() -> mainComputer = restart(), AlertDialog.BUTTON_POSITIVE);
        main_2 app = startApp();
        waitUntil(() -> lost.size() == 1 && app.isFinishing(), "reset through port 9091");
    }

    /**
     * Restarts with the same data the harness started with. A checked exception is wrapped so the
     * method can be called from the lambda above.
     */
    private MainComputer restart() {
        try {
            return MainComputer.start(data);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void clickOnStatusResetsAConnectedTerminal() throws Exception {
        writeSettings("100", "true");
        main_2 app = startApp();
        login();
        // A click on the status of a connected, logged-in terminal makes the activity finish.
        click(m()._status.getObject());
        waitUntil(app::isFinishing, "reset");
    }

    @Test
    public void cancelGoesBackAndExitCloses() throws Exception {
        writeSettings("100", "true");
        main_2 app = startApp();
        login();
        // but3 opens the sale panel, cancelar returns to the situation panel, and sair finishes
        // the activity.
        click(v(m()._but3));
        assertTrue(m()._panelvenda.getVisible());
        click(v(m()._cancelar));
        assertTrue(m()._panelsituacao.getVisible());
        assertFalse(m()._panelvenda.getVisible());
        click(v(m()._sair));
        assertTrue(app.isFinishing());
    }

    @Test
    public void localChannelShowsTheMainComputersName() throws Exception {
        writeSettings("100", "true");
        startApp();
        // Waiting until the start's own exchange has filled the client list keeps the button1
        // exchange from overlapping it.
        waitUntil(() -> m()._lista_agentes2.getSize() == 2, "the start's exchange with the main computer");
        click(m()._button1.getObject());
        waitUntil(() -> m()._label2.getText().equals("Caixa Central"), "passa reply");
        // Calling the static data handler directly feeds it a reply without going through the
        // channel; the reply lands unchanged in edittext1.
        main_2._comstrems_newdata("x".getBytes("UTF8"));                 // a reply shorter than "passa"
        assertEquals("x", m()._edittext1.getText());
    }
}
