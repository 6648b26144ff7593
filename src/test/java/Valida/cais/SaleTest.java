/*
 * Runs the sale and boarding screens end to end against the stub servers. startAndLogIn writes
 * settings with validation on, starts main_2, waits until the connection, the ticket list and the
 * event code are in place, then logs in with the user record from data(). Each test drives
 * main_2's views, then checks what the views show and what the servers recorded through
 * ticketService.statusOf and mainComputer.openComandas. A test arms answer() before the click that
 * raises a message, because a modal dialog can keep that click from returning until it is
 * answered.
 */
package Valida.cais;

import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import anywheresoftware.b4a.objects.ListViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Jobs 6, 7, 9-12 of JOBS.md (the day's tickets, event data, open, sell, board, comanda) run through main_2's views. */
@RunWith(RobolectricTestRunner.class)
public class SaleTest extends AppHarness {
    /**
     * Checks only the view's own visibility flag, not whether its parents are visible.
     */
    private static boolean shown(anywheresoftware.b4a.AbsObjectWrapper<?> w) {
        return ((View) w.getObject()).getVisibility() == View.VISIBLE;
    }

    /**
     * Items may be objects other than strings, so each is turned to text before lists are
     * compared.
     */
    private static List<String> items(ListViewWrapper lv) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < lv.getSize(); i++)
            l.add(String.valueOf(lv.GetItem(i)));
        return l;
    }

    /**
     * Both the position and the id are the position, with no item view. The idle then runs the
     * app's item-click handler.
     */
    private static void clickItem(ListViewWrapper lv, int position) {
        ((ListView) lv.getObject()).performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of a panel that shows this text (views main_2 keeps no field for). */
    private static View child(ViewGroup g, String text) {
        // Searches direct children only and matches the whole text. It fails the test if no child
        // matches.
        for (int i = 0; i < g.getChildCount(); i++)
            if (g.getChildAt(i) instanceof TextView && text.contentEquals(((TextView) g.getChildAt(i)).getText()))
                return g.getChildAt(i);
        throw new AssertionError("no " + text);
    }

    /**
     * Counts app log lines with this prefix. Tests compare counts taken before and after an
     * action, so entries from earlier steps do not matter.
     */
    private static long skips() {
        return ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.startsWith("Pulei atualiza")).count();
    }

    /** Pumps the main thread for a while, so that replies that would come have come. */
    private static void pause(long ms) {
        // A plain Thread.sleep would leave main-thread messages unrun; waiting on a time condition
        // keeps the looper idling.
        long end = System.currentTimeMillis() + ms;
        waitUntil(() -> System.currentTimeMillis() > end, "pause");
    }

    /** Starts the app validating (vali.txt "true"), waits for the start's replies, logs in. */
    private void startAndLogIn() throws Exception {
        writeSettings("100", "true");
        startApp();
        // Of data()'s four tickets, only one is both Valido and dated TODAY, so the list holds one
        // line. "7" comes from the event record.
        waitUntil(() -> m()._status.getText().contains("Conectado") && m()._viewreservas.getSize() == 1
                && m()._cod_eve.getText().equals("7"), "connected, tickets and event");
        // "1234" is the code in data()'s user record; the wait below checks for the name that
        // record gives.
        type(m()._senha, "1234");
        click(v(m()._butsenha));
        waitUntil(() -> m()._usuario.getText().equals("Carlos Operador"), "logged in");
    }

    /** Opens the first ticket of the list (viewreservas item click) and waits for the sale panel. */
    private static void openFirstTicket() {
        clickItem(m()._viewreservas, 0);
        waitUntil(() -> shown(m()._panelvenda) && m()._nome.getText().length() > 0, "sale panel with the ticket");
    }

    private void board1001() throws Exception {
        openFirstTicket();
        click(v(m()._vendebtn));
        // Boarding counts as done once the server shows ticket 1001 as Validado and the comanda
        // panel is showing.
        waitUntil(() -> "Validado".equals(ticketService.statusOf("1001")) && shown(m()._panel_comandas), "boarded");
    }

    /** The scanner view reads a code (zx1's scan_result; the app drops the last character). */
    private static void scan(String code) {
        // "X" is appended so that, once the app drops the last character, the code it looks up is
        // exactly code.
        m()._zx1.handleResult(new Result(code + "X", null, null, BarcodeFormat.QR_CODE));
    }

    @Test
    public void daysTicketsFillTheListAndCountersOnlyWhenValidating() throws Exception {
        writeSettings("100", "false");
        startApp();
        waitUntil(() -> m()._status.getText().contains("Conectado"), "connected");
        // The baseline is taken after start-up, which has already skipped one refresh, so the next
        // check isolates the refresh from the button.
        long skipped = skips();                                         // activity_create's atualiza_click
        click(v(m()._atualiza));
        pause(500);
        // With validation off, the refresh adds exactly one skip log and fills nothing.
        assertEquals(skipped + 1, skips());
        assertEquals(0, m()._viewreservas.getSize());
        assertEquals("0", m()._labelres.getText());                   // the layout's text

        ((View) m()._label2.getObject()).performLongClick();           // settings: tick "validate"
        click((View) m()._checkbox1.getObject());
        click(child((ViewGroup) m()._panelconfig.getObject(), "Fechar"));  // button5
        assertFalse(shown(m()._panelconfig));
        click(v(m()._atualiza));
        // Once validation is ticked, the same button fills the list.
        waitUntil(() -> m()._viewreservas.getSize() == 1, "Valido tickets");
        assertEquals(List.of("Joao Silva  Ag. > Agencia Mar"), items(m()._viewreservas));
        assertEquals(List.of("1001"), items(m()._viewticket));
        String counters = String.join(",", m()._labelres.getText(), m()._labelvalidos.getText(),
                m()._labelvalidados.getText(), m()._la6.getText(), m()._totpass.getText(), m()._totbor.getText(),
                m()._ticval.getText(), m()._ticbor.getText(), m()._tictot.getText());
        // Three tickets in data() are dated TODAY: 1001 Valido, 1002 Validado and 1003 Cancelado.
        // The passenger counts of 1001 (2+1+0) and 1002 (1+0+1) add up to the expected 5, and 1002
        // alone accounts for the 2.
        assertEquals("3,1,1,5,5,2,1,1,2", counters);
        // LocalDate.now() prints as yyyy-MM-dd, so this is the form the app must show the event
        // date in.
        assertEquals(LocalDate.now() + ";1", m()._dateve.getText() + ";" + m()._codprod.getText());

        // The emb control switches the list from Valido to Validado tickets.
        click((View) m()._emb.getObject());
        waitUntil(() -> items(m()._viewticket).equals(List.of("1002")), "Validado tickets");
        assertEquals(List.of("Ana Souza  Ag. > Turismo Sol"), items(m()._viewreservas));
    }

    @Test
    public void eventDataIsFilledAtStart() throws Exception {
        writeSettings("100", "true");
        startApp();
        waitUntil(() -> m()._ven_eve.getText().length() > 0, "event data");
        assertEquals("1", m()._produtor_codigo.getText());
        assertEquals("7", m()._cod_eve.getText());
        assertEquals("7", m()._codeve.getText());
        // The event record's 25.00 is shown as "25"; 40 and the 5 sold are shown as given.
        assertEquals("25", m()._val_eve.getText());
        assertEquals("25", m()._vlrpas.getText());
        assertEquals("40", m()._cap_eve.getText());
        assertEquals("5", m()._ven_eve.getText());
    }

    @Test
    public void ticketOfTheListOpensForBoarding() throws Exception {
        startAndLogIn();
        openFirstTicket();
        assertEquals("1001", m()._codigo.getText());
        assertEquals("Joao Silva", m()._nome.getText());
        assertEquals("2,1,0", m()._adu.getText() + "," + m()._mei.getText() + "," + m()._ise.getText());
        // data() holds 62.50 for this ticket, and the panel shows it with a decimal comma.
        assertEquals("62,50", m()._pgbor.getText());
        assertEquals("Embarcar", m()._vendebtn._xlbl.getText());
        assertFalse(shown(m()._panelsituacao));
        // Searching the decor view shows that the name is really on screen in an EditText, not
        // only set on a hidden field.
        assertTrue(visibleTexts(controller.get().getWindow().getDecorView()).contains("EditText: Joao Silva\n"));
        assertEquals("119", m()._telefone.getText());
        click(v(m()._cancelar));
        // The phone field was filled by the opened ticket, so an empty field proves that a new
        // sale clears the form.
        click(v(m()._but3));                                           // a new sale starts with empty fields
        assertEquals("", m()._telefone.getText());
    }

    @Test
    public void saleStoresATicketAndBoardsIt() throws Exception {
        startAndLogIn();
        click(v(m()._but3));
        assertEquals("Vender", m()._vendebtn._xlbl.getText());
        waitUntil(() -> m()._vagas.getText().length() > 0 && m()._lista_agentes.getSize() == 2, "seats and agents");
        // 35 seats is the event's capacity of 40 minus the 5 that ven_eve shows as sold.
        assertEquals("35", m()._vagas.getText());
        assertEquals("25", m()._val_eve.getText());
        click(v(m()._botao_agentes));
        assertTrue(shown(m()._panel_agentes));
        ViewGroup agents = m()._panel_agentes.getObject();
        View toggle = null;
        // main_2 keeps no field for the switch, so it is found as the first child of a child panel
        // whose class is the b4xswitch class. If several match, the last one found is used.
        for (int i = 0; i < agents.getChildCount(); i++)
            if (agents.getChildAt(i) instanceof ViewGroup && ((ViewGroup) agents.getChildAt(i)).getChildCount() > 0
                    && ((ViewGroup) agents.getChildAt(i)).getChildAt(0).getClass().getName().startsWith("Valida.cais.b4xswitch"))
                toggle = ((ViewGroup) agents.getChildAt(i)).getChildAt(0);
        click(toggle);                                                 // switch_agentes: the main computer's clients
        assertTrue(shown(m()._lista_agentes2));
        assertFalse(shown(m()._lista_agentes));
        // The second toggle brings back the agent list, whose second item is picked next.
        click(toggle);
        clickItem(m()._lista_agentes, 1);
        assertEquals("Turismo Sol", m()._agente.getText());
        type(m()._nome, "Lucas Prado");
        type(m()._adu, "2");
        type(m()._mei, "1");
        click((View) m()._radiobutton1.getObject());
        // Once a payment option is chosen, the amount is shown with a decimal point, unlike
        // pgbor's comma.
        assertEquals("62.5", m()._pgage.getText());                    // 2 x 25 + 1 x 12.5
        click(v(m()._vendebtn));
        // data() holds tickets 1001 to 1004, so the sold ticket is expected under 1005 and is
        // boarded at once.
        waitUntil(() -> "Validado".equals(ticketService.statusOf("1005")) && shown(m()._panel_comandas), "sold and boarded");
        assertEquals("1005", m()._codigo.getText());
        assertEquals("Ingresso Validado", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void boardingValidatesTheTicket() throws Exception {
        startAndLogIn();
        // The ticket must start as Valido, so the later Validado comes from boarding.
        assertEquals("Valido", ticketService.statusOf("1001"));
        board1001();
        assertEquals("Ingresso Validado", String.valueOf(ShadowToast.getTextOfLatestToast()));
        click(v(m()._swiftbutton4));
        assertFalse(shown(m()._panel_comandas));
        // 12 is the comanda record in data(). Closing the panel with swiftbutton4 opens no new
        // comanda.
        assertEquals(Set.of(12), mainComputer.openComandas());
    }

    @Test
    public void comandaOpensOnTheMainComputer() throws Exception {
        startAndLogIn();
        board1001();
        type(m()._edittext4, "33");
        List<String> msg = answer(BUTTON_POSITIVE);
        click(v(m()._swiftbutton5));
        waitUntil(() -> !msg.isEmpty(), "Comanda Aberta");
        assertEquals("Comanda Aberta !", msg.get(0));
        assertEquals(Set.of(12, 33), mainComputer.openComandas());
        // comanview2 showing "033" marks the refresh after the message. list_comandas shows
        // numbers zero-padded to three digits.
        waitUntil(() -> items(m()._comanview2).contains("033"), "comandas again");
        assertFalse(shown(m()._panel_comandas));
        assertEquals(List.of("012", "033"), items(m()._list_comandas));      // refreshed, whole numbers
    }

    @Test
    public void saleNeedsNamePassengersAndPayment() throws Exception {
        startAndLogIn();
        click(v(m()._but3));
        waitUntil(() -> m()._vagas.getText().length() > 0, "seats");
        List<String> msgs = new ArrayList<>();
        // Each round fills one more field, so each click stops at the next check: empty form, name
        // only, then name with one adult.
        for (Runnable fill : new Runnable[] {() -> {}, () -> type(m()._nome, "Lucas Prado"), () -> type(m()._adu, "1")}) {
            fill.run();
            List<String> msg = answer(BUTTON_POSITIVE);
            click(v(m()._vendebtn));
            waitUntil(() -> !msg.isEmpty(), "message");
            msgs.add(msg.get(0));
        }
        assertEquals(List.of("O nome esta em branco", "Nenhum passageiro adicionado",
                "Nenhum forma de pagamento selecinado"), msgs);
        // Waits long enough that a request from any of the three rejected clicks would have
        // reached the server.
        pause(300);
        assertNull(ticketService.statusOf("1005"));
        assertEquals("Vender", m()._vendebtn._xlbl.getText());
        m()._pgbor.setText("0,00");                                    // a reset form on a comma-decimal phone
        m()._pgage.setText("0,00");
        // Called directly, with no click, to check from its log line that comma-decimal zeros are
        // read as 0.
        main_2._emitetk_click();
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.contains(">ticval - 0>pagage - 0>")));
    }

    @Test
    public void ticketLookupRejectsUsedCancelledStaleAndUnknownTickets() throws Exception {
        startAndLogIn();
        click((View) m()._emb.getObject());
        waitUntil(() -> items(m()._viewticket).equals(List.of("1002")), "Validado tickets");
        // Opening a Validado ticket raises two messages in a row, and both are answered.
        List<String> msgs = answer(BUTTON_POSITIVE, BUTTON_POSITIVE);
        clickItem(m()._viewreservas, 0);
        waitUntil(() -> msgs.size() == 2, "two messages");
        assertEquals(List.of("Ticket já validado", "Ticket já validado"), msgs);
        assertFalse(shown(m()._vendebtn._xlbl));

        // a cancelled ticket is only warned about (the panel stays open); another day's and unknown codes go back
        String[][] cases = {{"1003", "Ticket cancelado", "false"}, {"1004", "Ticket fora do prazo", "true"},
                {"9999", "Ticket não localizado", "true"}};
        // Each case holds a code, the expected message, and whether the situation panel shows
        // afterwards; the sale panel must show in the opposite case.
        for (String[] c : cases) {
            List<String> msg = answer(BUTTON_POSITIVE);
            scan(c[0]);
            waitUntil(() -> !msg.isEmpty(), c[1]);
            assertEquals(c[1], msg.get(0));
            assertEquals(c[0], Boolean.parseBoolean(c[2]), shown(m()._panelsituacao));
            assertEquals(c[0], !Boolean.parseBoolean(c[2]), shown(m()._panelvenda));
        }
        // Looking tickets up never changes their status on the server.
        assertEquals("Validado", ticketService.statusOf("1002"));
        assertEquals("Cancelado", ticketService.statusOf("1003"));
        assertEquals("Valido", ticketService.statusOf("1004"));
    }
}
