/*
 * Gives each Robolectric test a running main_2 that talks to the two stub servers. Before a test
 * it writes data() to a new temporary file, starts MainComputer and TicketService on that file,
 * points the JVM's HTTP proxy at TicketService, and resets main_2's static fields. After the test
 * it finishes the activity, stops both servers and deletes the file. Tests call writeSettings
 * before startApp, drive views with type, click and answer, and let the main looper run through
 * waitUntil while the servers reply on other threads.
 */
package Valida.cais;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import servers.MainComputer;
import servers.TicketService;

/** Starts the two servers of stubs/ on a data file and main_2 under Robolectric, as a device starts it. */
public abstract class AppHarness {
    protected MainComputer mainComputer;
    protected TicketService ticketService;
    /**
     * Set only by startApp; stopServers checks it for null because some tests never start the app.
     */
    protected ActivityController<main_2> controller;
    /**
     * The one temporary file both servers read; it is made in startServers and deleted in
     * stopServers.
     */
    protected Path data;

    /** The data the servers read; a test may override it. */
    protected String data() {
        // One record per line, with fields split by ';' and the first field naming the record's
        // kind.
        return "event;TODAY;cais;1;7;25.00;40\n"
                + "ticket;1001;cais;1;TODAY;Valido;Joao Silva;119;123;2;1;0;62.50;0;62.50;Pagamento a Bordo;Agencia Mar;1001\n"
                + "ticket;1002;cais;1;TODAY;Validado;Ana Souza;119;987;1;0;1;0;25.00;25.00;Recebimento Local;Turismo Sol;1002\n"
                + "ticket;1003;cais;1;TODAY;Cancelado;Pedro Lima;119;111;3;0;0;75.00;0;75.00;Pagamento a Bordo;Agencia Mar;1003\n"
                + "ticket;1004;cais;1;TODAY-1;Valido;Maria Costa;119;555;1;1;0;37.50;0;37.50;Pagamento a Bordo;Viagens Azul;1004\n"
                + "agent;Agencia Mar\nagent;Turismo Sol\n"
                + "user;1234;Carlos Operador\n"
                + "comanda;12;1002;Ana Souza;pag\n"
                + "client;Hotel Atlantico;C01\nclient;Pousada Praia;C02\n"
                + "local;Caixa Central\n";
    }

    @Before
    public void startServers() throws Exception {
        // A fresh file for each test, so records one test changes on the servers never reach the
        // next test.
        data = Files.createTempFile("valida", ".txt");
        Files.writeString(data, data());
        mainComputer = MainComputer.start(data);
        // TicketService's port is read back through port() for the proxy setting below.
        ticketService = TicketService.start(0, data);
        // The JDK's default proxy selector reads these two properties, so plain HTTP requests the
        // app makes, whatever host they name, are sent to TicketService.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(ticketService.port()));
        // main_2 keeps these in statics that outlive a test in the same JVM; if mostCurrent still
        // held the last test's activity, the wait in startApp could pass before the new activity
        // exists.
        for (String f : new String[] {"processBA", "mostCurrent", "previousOne"})
            setStatic(f, null);
        // Puts these flags back to a start-of-process state, so the next startApp does not find
        // them as an earlier test left them.
        setStatic("isFirst", true);
        setStatic("processGlobalsRun", false);
        setStatic("afterFirstLayout", false);
    }

    @After
    public void stopServers() throws Exception {
        // The finish call is skipped when the activity is already finishing, so it is never called
        // twice.
        if (controller != null && !controller.get().isFinishing())
            controller.get().finish();
        mainComputer.stop();
        ticketService.stop();
        Files.deleteIfExists(data);
    }

    /**
     * Reflection reaches fields whatever their access, and a null target sets the static field.
     */
    private static void setStatic(String name, Object value) throws Exception {
        Field f = main_2.class.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Writes the six settings files as the settings panel saves them. */
    protected static void writeSettings(String porta, String vali) throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        String[][] files = {{"porta.txt", porta}, {"ip.txt", "127.0.0.1"}, {"serv.txt", "cais"}, {"even.txt", "cais"},
                {"vali.txt", vali}, {"emba.txt", "true"}};
        for (String[] f : files)
            Files.writeString(new File(dir, f[0]).toPath(), f[1]);
    }

    /** Starts main_2 as the launcher does and waits for activity_create to run. */
    protected main_2 startApp() {
        controller = Robolectric.buildActivity(main_2.class).setup();
        // setup() can return before activity_create has built clv1, so the wait checks that clv1's
        // base view exists.
        waitUntil(() -> main_2.mostCurrent != null && main_2.mostCurrent._clv1 != null
                && main_2.mostCurrent._clv1._mbase != null, "activity_create");
        return controller.get();
    }

    /** Runs the main thread's messages until the condition holds (background threads answer meanwhile). */
    protected static void waitUntil(BooleanSupplier condition, String what) {
        // All waits share a 15-second limit, after which the test fails with the given
        // description.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // The Robolectric main looper is paused, so nothing posted to it runs unless it is
            // idled. Each turn advances its clock by 10 ms and runs due messages, and the sleep
            // below gives server threads real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            if (condition.getAsBoolean())
                return;
            // The deadline is checked after the condition, so a condition that holds exactly at
            // the deadline still passes.
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Answers the next modal dialogs (Msgbox, Msgbox2, InputDialog) the way a user does: a background thread waits
     * for each to show, then presses its button on the main thread. The list gets each message once answered.
     */
    protected static List<String> answer(int... buttons) {
        return answer(() -> { }, buttons);
    }

    /** As answer(buttons), running first (on the background thread) what happens before the first press. */
    protected static List<String> answer(Runnable before, int... buttons) {
        // Written from runnables posted to the main thread while the caller reads it.
        List<String> messages = new CopyOnWriteArrayList<>();
        // The dialog already showing when answer is called becomes the baseline, so that dialog is
        // never pressed.
        Object first = ShadowDialog.getLatestDialog();
        Thread t = new Thread(() -> {
            Object previous = first;
            long end = System.currentTimeMillis() + 15000;
            // The index moves only when a new dialog is found. The loop ends once every button is
            // pressed or after 15 seconds.
            for (int i = 0; i < buttons.length && System.currentTimeMillis() < end; ) {
                Object d = ShadowDialog.getLatestDialog();
                // The identity check against the last answered dialog stops one dialog being
                // pressed twice. A showing dialog that is not an AlertDialog is passed over.
                if (d != previous && d instanceof AlertDialog && ((AlertDialog) d).isShowing()) {
                    AlertDialog a = (AlertDialog) d;
                    if (i == 0)
                        before.run();
                    int button = buttons[i++];
                    previous = d;
                    // The press must run on the main thread, so it runs at the caller's next idle
                    // of the main looper. For example, answer(BUTTON_POSITIVE, BUTTON_POSITIVE)
                    // presses OK on two dialogs in turn.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        messages.add(String.valueOf(shadowOf(a).getMessage()));
                        a.getButton(button).performClick();
                    });
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        // A daemon thread does not keep the JVM alive if it is still waiting after the test has
        // ended.
        t.setDaemon(true);
        t.start();
        return messages;
    }

    protected static main_2 m() {
        return main_2.mostCurrent;
    }

    /** The view a user clicks for a swiftbutton. */
    protected static View v(swiftbutton b) {
        return (View) b._mbase.getObject();
    }

    protected static void type(anywheresoftware.b4a.objects.TextViewWrapper<?> field, String text) {
        // Gives the field focus, as a tap would, before its text is set.
        field.getObject().requestFocus();
        field.setText(text);
    }

    protected static void click(View v) {
        v.performClick();
        // Runs what the click posted to the main looper before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the screen shows: each visible view that has text, with its text. */
    protected static String visibleTexts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // A hidden view hides its whole subtree, so children marked visible under it are skipped.
        // Each matching view adds a line such as "EditText: text".
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            sb.append(v.getClass().getSimpleName()).append(": ").append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), sb);
    }
}
