// Stand-in for the OkHttpUtils2 library's HttpUtils2Service module; main_2 only initialises its process globals.
package Valida.cais;

public class httputils2service {
    public static String _process_globals() throws Exception {
        return "";
    }
}
