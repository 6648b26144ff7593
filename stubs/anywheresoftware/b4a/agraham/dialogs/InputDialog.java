// Stand-in for the B4A Dialogs library (agraham): InputDialog, a modal dialog that asks for a line of text.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
    private String hint = "";
    private Integer hintColor;
    private String input = "";
    private int response = DialogInterface.BUTTON_NEUTRAL;

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setHintColor(int color) {
        hintColor = color;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getInput() {
        return input;
    }

    public int getResponse() {
        return response;
    }

    /** Shows the dialog and returns when it closes: positive -1, cancel -3, negative -2 (also -3 when cancelled).
     *  A button or title whose caption is empty or Null ("null") is left out. */
    public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
        final EditText edit = new EditText(ba.context);
        edit.setSingleLine(true);
        edit.setText(input);
        edit.setHint(hint);
        if (hintColor != null)
            edit.setHintTextColor(hintColor);
        response = DialogInterface.BUTTON_NEUTRAL;
        DialogInterface.OnClickListener click = (d, which) -> response = which;
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setView(edit)
                .setOnCancelListener(d -> response = DialogInterface.BUTTON_NEUTRAL);
        if (present(message))
            b.setMessage(message);
        if (present(title))
            b.setTitle(title);
        if (icon != null)
            b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        if (present(positive))
            b.setPositiveButton(positive, click);
        if (present(cancel))
            b.setNeutralButton(cancel, click);
        if (present(negative))
            b.setNegativeButton(negative, click);
        Msgbox.show(b.create());
        input = edit.getText().toString();
        return response;
    }

    private static boolean present(String s) {
        return s != null && !s.isEmpty() && !s.equals("null");
    }
}
