// Stand-in for the BCToast library (a B4X class): shows a short message; here an Android toast.
package Valida.cais;

import android.widget.Toast;

import anywheresoftware.b4a.BA;

public class bctoast {
    public void _show(String text) {
        Toast.makeText(BA.applicationContext, text, Toast.LENGTH_SHORT).show();
    }
}
