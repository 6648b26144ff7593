// Stand-in for the XUI Views library's XUIViewsUtils module; main_2 only initialises its process globals.
package Valida.cais;

public class xuiviewsutils {
    public static String _process_globals() throws Exception {
        return "";
    }
}
