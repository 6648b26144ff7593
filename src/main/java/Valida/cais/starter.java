// The app's Starter service module, whose process globals main_2 initialises (it has no service work here).
package Valida.cais;

public class starter {
    public static String _process_globals() throws Exception {
        return "";
    }
}
