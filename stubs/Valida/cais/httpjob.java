// Stand-in for the OkHttpUtils2 library's HttpJob class: a GET request run in the background with
// HttpURLConnection (so the JVM's proxy settings apply); when done it raises JobDone (Job As HttpJob).
package Valida.cais;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;

public class httpjob {
    public String _jobname = "";
    public boolean _success;
    public String _errormessage = "";
    private BA ba;
    private String body;

    /**
     * The target argument is ignored in this stub and JobDone is raised through ba with the job as
     * sender; the OkHttpUtils2 HttpJob keeps the target and sends JobDone to it.
     */
    public void _initialize(BA ba, String name, Object target) {
        this.ba = ba;
        _jobname = name;
    }

    /** Sends url?name=value&... (encoded in UTF-8); params holds names and values in turn. */
    public void _download2(String url, String[] params) throws Exception {
        StringBuilder sb = new StringBuilder(url);
        for (int i = 0; i + 1 < params.length; i += 2)
            sb.append(i == 0 ? '?' : '&').append(URLEncoder.encode(params[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(params[i + 1], "UTF-8"));
        final String link = sb.toString();
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(link).openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(10000);
                int code = c.getResponseCode();
                boolean ok = code >= 200 && code < 300;
                InputStream in = ok ? c.getInputStream() : c.getErrorStream();
                String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (in != null)
                    in.close();
                if (ok)
                    body = text;
                else
                    _errormessage = text.length() > 0 ? text : "HTTP " + code + " " + c.getResponseMessage();
                c.disconnect();
                _success = ok;
            } catch (Exception e) {
                _success = false;
                _errormessage = e.toString();
            }
            BA.handler.post(() -> ba.raiseEvent(this, "jobdone", this));
        }, "httpjob " + _jobname).start();
    }

    public String _getstring() {
        return body;
    }

    public void _release() {
        body = null;
    }
}
