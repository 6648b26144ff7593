// Stand-in for the DateUtils library module (package b4a.example); main_2 only initialises its process globals.
package b4a.example;

public class dateutils {
    public static String _process_globals() throws Exception {
        return "";
    }
}
