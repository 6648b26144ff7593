// Stand-in for the B4XCollections library module; main_2 only initialises its process globals.
package Valida.cais;

public class b4xcollections {
    public static String _process_globals() throws Exception {
        return "";
    }
}
