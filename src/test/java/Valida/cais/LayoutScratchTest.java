package Valida.cais;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutScratchTest extends AppHarness {
    static void shot(View root, String name) throws Exception {
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/laygen/shots/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("=== " + name + " (" + root.getWidth() + "x" + root.getHeight() + ")\n" + visibleTexts(root));
    }

    /** Visible views that stick out of their visible parent. */
    static void clipped(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                if (c.getVisibility() == View.VISIBLE && (c.getRight() > g.getWidth() + 1 || c.getBottom() > g.getHeight() + 1))
                    sb.append(c.getClass().getSimpleName()).append(c instanceof TextView ? " '" + ((TextView) c).getText() + "'" : "")
                            .append(" ").append(c.getRight()).append("x").append(c.getBottom()).append(" in ").append(g.getWidth()).append("x").append(g.getHeight()).append('\n');
                clipped(c, sb);
            }
        }
    }

    void walk(String tag) throws Exception {
        main_2 m = main_2.mostCurrent;
        View root = m.getWindow().getDecorView();
        waitUntil(() -> true, "idle");
        shot(root, pfx + tag);
        StringBuilder sb = new StringBuilder();
        clipped(root, sb);
        System.out.println("--- clipped in " + tag + ":\n" + sb);
    }

    @Test
    public void firstRunShowsSettings() throws Exception {
        main_2 app = startApp();
        walk("0-first-run");
        assertTrue(main_2.mostCurrent._panelconfig.getVisible());
    }

    @Test
    public void screens() throws Exception { screens0(); }
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void screensPhone() throws Exception { pfx = "p"; screens0(); }
    String pfx = "";
    public void screens0() throws Exception {
        writeSettings("100", "true");
        startApp();
        main_2 m = main_2.mostCurrent;
        waitUntil(() -> m._status.getText().contains("Conectado"), "connected");
        walk("1-login");
        type(m._senha, "1234");
        click((View) m._butsenha._mbase.getObject());
        waitUntil(() -> m._panelsituacao.getVisible(), "login");
        waitUntil(() -> m._tictot.getText().length() > 0 && !m._tictot.getText().equals("0"), "counts");
        walk("2-situacao");
        click((View) m._but3._mbase.getObject());
        walk("3-venda");
        android.widget.EditText e = m._codigo.getObject();
        System.out.println("PAD " + e.getPaddingLeft() + "," + e.getPaddingTop() + "," + e.getPaddingRight() + "," + e.getPaddingBottom() + " h=" + e.getHeight() + " ts=" + e.getTextSize() + " vagasPad=" + m._vagas.getObject().getPaddingTop() + " density=" + e.getResources().getDisplayMetrics().density);
        click((View) m._botao_agentes._mbase.getObject());
        waitUntil(() -> m._lista_agentes.getSize() > 0, "agents");
        walk("4-agentes");
        m._agente_ok_click();
        m._panel_comandas.setVisible(true);
        walk("5-comandas");
        m._panel_comandas.setVisible(false);
        m._cancelar_click();
        m._label2.getObject().performLongClick();
        walk("6-config");
        m._button5_click();
        m._ticket._setleftopen(true);
        walk("7-drawer");
        m._ticket._setleftopen(false);
        // the Item layout, through clv1
        m._swiftbutton2_click();
        waitUntil(() -> m._clv1._getsize() == 300 && m._clv1._getpanel(0).getNumberOfViews() == 1, "item loaded");
        ViewGroup base = (ViewGroup) m._clv1._getpanel(0).GetView(0).getObject();
        assertEquals(12, base.getChildCount());
        for (int j = 0; j < 4; j++) {
            assertTrue(base.getChildAt(j) instanceof ImageView);
            assertNotNull(((ImageView) base.getChildAt(j)).getDrawable());
            assertEquals("Image #" + (1 + j), ((TextView) base.getChildAt(j + 4)).getText().toString());
        }
        System.out.println("row " + m._clv1._getpanel(0).getWidth() + "x" + m._clv1._getpanel(0).getHeight()
                + " base " + base.getWidth() + "x" + base.getHeight() + " img4 " + base.getChildAt(3).getLeft() + "+" + base.getChildAt(3).getWidth());
        m._panelsituacao.setVisible(false);
        walk("8-clv1");
    }
}
