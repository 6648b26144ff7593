/*
 * STAND-IN for the "main computer" (computador principal): the PC program the terminals talk
 * to over raw TCP. Not the real program: a small in-memory server written from what main_2
 * sends (socket1/astreams, socket2/comstrems) and how _edittext1_textchanged and
 * _comstrems_newdata parse the replies. Data file: see the format at the top of
 * TicketService.java (this server uses its event, user, comanda, client and local lines).
 *
 * PORTS (fixed, the app's are fixed too), bound on 127.0.0.1 by default:
 *   100, 200, 300, 400  terminal channels ("terminal 1".."terminal 4")
 *   9091                reset channel (_status_click)
 *   19091               local channel (_conecta, _button1_click)
 * Messages carry no delimiter; each connection's byte stream is cut greedily into known
 * messages (split or concatenated reads are handled). Every reply is written on its own and
 * followed by a 150 ms pause, so the app (one reply per read) sees each reply separately.
 * Terminal channels:
 *   (connect)   -> "conectado"
 *   "&"         -> "ev" + name of today's event                        e.g. "evcais"
 *   "S;<pwd>"   -> "us" + user name, or "na"                          e.g. "usMaria Souza"
 *                  (the password runs to the next known message or the end of the data)
 *   "comandas2", "comandas" -> open comandas, numbers zero-padded to 3 digits:
 *                  "(com:(" + "NNN;" per comanda + "*)"  e.g. "(com:(012;105;*)", none: "(com:(0)"
 *   "clientes"  -> "*clientes:   (" + "name;code;" per client + ")", none: "*clientes:   (0)"
 *                  e.g. "*clientes:   (Joao Silva;C01;Ana;C02;)"  (';','(',')','*' removed from
 *                  values, an empty code is sent as "0", the first name is never 2 characters
 *                  long if another client can go first - the app needs msg.charAt(2) != ';')
 *   "T;<term>;1;<codigo>;<agente>;<nome>;<adu>;<mei>;<ise>;0;true;<valor>;;0;<comanda>;<pag|naopago>;"
 *               (16 fields, ends at the 16th ';') -> opens the comanda: "ok";
 *                  already open: "jaaberta"; comanda not a number >= 0: "erro"
 *   "desc", "resetar" -> no reply
 * 9091:  "100".."400" -> "resetado" on that terminal's channel (if connected); nothing here.
 * 19091: "passa" -> "passa" + local name; "100".."400" -> "resetado"; anything else: no reply.
 * Unknown data is dropped (up to the end of what has been received).
 */
package servers;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public final class MainComputer {
    public static final int[] TERMINAL_PORTS = {100, 200, 300, 400};
    public static final int RESET_PORT = 9091, LOCAL_PORT = 19091;
    public static final int[] PORTS = {100, 200, 300, 400, RESET_PORT, LOCAL_PORT};
    public static final long PAUSE_MS = 150;

    private static final String[] TERMINAL_MSGS = {"comandas2", "comandas", "clientes", "desc", "resetar", "&", "T;", "S;"};
    private static final String[] LOCAL_MSGS = {"passa", "desc", "resetar", "100", "200", "300", "400"};

    private final List<String[]> events = new ArrayList<>();          // {date, name}
    private final Map<String, String> users = new LinkedHashMap<>();   // password -> name
    private final Map<Integer, String[]> comandas = new TreeMap<>();   // number -> {ticket, nome, pag, terminal}
    private final List<String[]> clients = new ArrayList<>();         // {name, code}
    private String localName = "";
    private final Map<Integer, Conn> terminals = new HashMap<>();      // port -> latest connection
    private final List<ServerSocket> servers = new ArrayList<>();
    private final List<Thread> acceptors = new ArrayList<>();
    private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();
    private volatile boolean running = true;

    private final class Conn {
        final Socket s; final int port; final OutputStream out;
        Conn(Socket s, int port) throws IOException { this.s = s; this.port = port; out = s.getOutputStream(); }

        /** Writes one reply and pauses, so two replies never reach the app in one read. */
        synchronized void send(String m) {
            try {
                out.write(m.getBytes(StandardCharsets.UTF_8));
                out.flush();
                log(port, "<- " + m);
                Thread.sleep(PAUSE_MS);
            } catch (IOException e) {
                log(port, "send failed: " + e.getMessage());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private MainComputer(Path dataFile) throws IOException {
        for (String[] r : TicketService.records(dataFile)) {
            switch (r[0]) {
                case "event": events.add(new String[]{TicketService.date(TicketService.f(r, 1)), TicketService.f(r, 2)}); break;
                case "user": users.put(TicketService.f(r, 1), TicketService.f(r, 2)); break;
                case "comanda":
                    try {
                        comandas.put(Integer.parseInt(TicketService.f(r, 1)),
                                new String[]{TicketService.f(r, 2), TicketService.f(r, 3), TicketService.f(r, 4), ""});
                    } catch (NumberFormatException e) { log(0, "bad comanda line ignored: " + String.join(";", r)); }
                    break;
                case "client": clients.add(new String[]{TicketService.f(r, 1), TicketService.f(r, 2)}); break;
                case "local": localName = TicketService.f(r, 1); break;
                default: break;
            }
        }
    }

    public static MainComputer start(Path dataFile) throws IOException { return start(dataFile, "127.0.0.1"); }

    public static MainComputer start(Path dataFile, String bindAddress) throws IOException {
        MainComputer m = new MainComputer(dataFile);
        try {
            for (int port : PORTS) {
                ServerSocket ss = new ServerSocket();
                ss.setReuseAddress(true);
                m.servers.add(ss);
                ss.bind(new InetSocketAddress(bindAddress, port));
                m.acceptors.add(daemon(() -> m.accept(ss, port), "MainComputer-accept-" + port));
            }
        } catch (IOException e) {
            m.stop();
            throw e;
        }
        return m;
    }

    public void stop() {
        running = false;
        for (ServerSocket ss : servers) try { ss.close(); } catch (IOException ignored) { }
        for (Socket s : sockets) try { s.close(); } catch (IOException ignored) { }
        // a port is only free once the thread blocked in accept() has left it; a start() right after needs it
        for (Thread t : acceptors) try { t.join(1000); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    /** Numbers of the comandas open now; handy for tests. */
    public synchronized Set<Integer> openComandas() { return new TreeSet<>(comandas.keySet()); }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) { System.err.println("usage: MainComputer <dataFile> [bindAddress]"); System.exit(2); }
        start(Path.of(args[0]), args.length > 1 ? args[1] : "127.0.0.1");
        System.out.println("MainComputer stand-in listening on ports 100,200,300,400,9091,19091");
        Thread.currentThread().join();
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
        return t;
    }

    private static void pause() {
        try { Thread.sleep(PAUSE_MS); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    private static void log(int port, String s) { System.out.println("[MainComputer:" + port + "] " + s); }

    private void accept(ServerSocket ss, int port) {
        while (running) {
            try {
                Socket s = ss.accept();
                sockets.add(s);
                daemon(() -> serve(s, port), "MainComputer-" + port);
            } catch (IOException e) {
                if (running) log(port, "accept failed: " + e.getMessage());
                return;
            }
        }
    }

    private boolean isTerminal(int port) { return port != RESET_PORT && port != LOCAL_PORT; }

    private void serve(Socket s, int port) {
        Conn c = null;
        try (s) {
            c = new Conn(s, port);
            if (isTerminal(port)) {
                synchronized (this) { terminals.put(port, c); }
                c.send("conectado");
            }
            Reader in = new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8);
            StringBuilder buf = new StringBuilder();
            char[] cb = new char[4096];
            boolean first = true;
            for (int n; (n = in.read(cb)) > 0; ) {
                // "conectado" was sent before the app read anything; now that it writes, it reads: give it the
                // time to take "conectado" alone before the first reply follows
                if (first && isTerminal(port)) { first = false; pause(); }
                buf.append(cb, 0, n);
                while (buf.length() > 0) {
                    String b = buf.toString();
                    int len = next(b, isTerminal(port) ? TERMINAL_MSGS : LOCAL_MSGS);
                    if (len == 0) break;                                   // incomplete: wait for more
                    if (len < 0) { log(port, "-> (ignored) " + b); buf.setLength(0); break; }
                    buf.delete(0, len);
                    log(port, "-> " + b.substring(0, len));
                    handle(c, b.substring(0, len));
                }
            }
        } catch (IOException e) {
            if (running) log(port, "connection ended: " + e.getMessage());
        } finally {
            sockets.remove(s);
            synchronized (this) { if (c != null && terminals.get(port) == c) terminals.remove(port); }
        }
    }

    /** Length of the complete message at the start of b; 0 = incomplete, -1 = unknown. */
    static int next(String b, String[] known) {
        for (String k : known) {
            if (!b.startsWith(k)) continue;
            if (k.equals("T;")) {
                for (int i = 0, semis = 0; i < b.length(); i++) if (b.charAt(i) == ';' && ++semis == 16) return i + 1;
                return 0;
            }
            if (k.equals("S;")) {
                int end = b.length();
                for (String o : known) { int j = b.indexOf(o, 2); if (j >= 0 && j < end) end = j; }
                return end;
            }
            return k.length();
        }
        for (String k : known) if (k.startsWith(b)) return 0;
        return -1;
    }

    private void handle(Conn c, String m) {
        if (!isTerminal(c.port)) {
            if (m.length() == 3 && Character.isDigit(m.charAt(0))) {
                if (c.port == LOCAL_PORT) { c.send("resetado"); return; }
                Conn t;
                synchronized (this) { t = terminals.get(Integer.parseInt(m)); }
                if (t != null) t.send("resetado");
            } else if (m.equals("passa") && c.port == LOCAL_PORT) {
                String name;
                synchronized (this) { name = localName; }
                c.send("passa" + name);
            }
            return;
        }
        if (m.startsWith("comandas")) c.send(comandasReply());
        else if (m.equals("clientes")) c.send(clientesReply());
        else if (m.equals("&")) c.send("ev" + todaysEvent());
        else if (m.startsWith("S;")) {
            String name;
            synchronized (this) { name = users.get(m.substring(2).strip()); }
            c.send(name == null ? "na" : "us" + name);
        } else if (m.startsWith("T;")) c.send(open(m.split(";", -1)));
        // "desc", "resetar": no reply
    }

    private synchronized String todaysEvent() {
        String today = LocalDate.now().toString();
        for (String[] e : events) if (e[0].equals(today)) return e[1];
        return "";
    }

    /** f = "T",terminal,"1",codigo,agente,nome,adu,mei,ise,"0","true",valor,"","0",comanda,pag,"" */
    private synchronized String open(String[] f) {
        int n;
        try { n = (int) Double.parseDouble(TicketService.f(f, 14)); } catch (NumberFormatException e) { return "erro"; }
        if (n < 0) return "erro";
        if (comandas.containsKey(n)) return "jaaberta";
        comandas.put(n, new String[]{TicketService.f(f, 3), TicketService.f(f, 5), TicketService.f(f, 15), TicketService.f(f, 1)});
        return "ok";
    }

    private synchronized String comandasReply() {
        if (comandas.isEmpty()) return "(com:(0)";
        StringBuilder b = new StringBuilder("(com:(");
        for (int n : comandas.keySet()) b.append(String.format("%03d;", n));
        return b.append("*)").toString();
    }

    private static String clean(String s) { return s.replaceAll("[;()*]", "").strip(); }

    private synchronized String clientesReply() {
        List<String> entries = new ArrayList<>();
        for (String[] c : clients) {
            String name = clean(c[0]), code = clean(c[1]);
            if (name.replace(" ", "").isEmpty()) continue;
            String e = name + ";" + (code.replace(" ", "").isEmpty() ? "0" : code) + ";";
            // the app ignores everything when the first name (spaces removed) is 2 characters long
            if (entries.size() > 0 && entries.get(0).replace(" ", "").charAt(2) == ';' && e.replace(" ", "").charAt(2) != ';')
                entries.add(0, e);
            else entries.add(e);
        }
        return "*clientes:   (" + (entries.isEmpty() ? "0" : String.join("", entries)) + ")";
    }
}
