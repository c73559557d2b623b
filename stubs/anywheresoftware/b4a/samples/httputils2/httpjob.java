// Stand-in for the HttpUtils2 library's HttpJob: downloads a link over HTTP on a background
// thread; httputils2service then raises JobDone(job) on the main thread.
package anywheresoftware.b4a.samples.httputils2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class httpjob {
    public String _jobname = "";
    public boolean _success;
    public Object _target;
    BA ba;
    private byte[] data;

    public String _initialize(BA ba, String name, Object target) {
        this.ba = ba;
        _jobname = name;
        _target = target;
        return "";
    }

    public String _download(String link) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                    throw new java.io.IOException("HTTP " + connection.getResponseCode());
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    in.transferTo(out);
                }
                // The body stays in memory until _release, whereas HttpUtils2 saves it to a file
                // in its temp folder, which GetString and GetInputStream read back.
                data = out.toByteArray();
                _success = true;
            } catch (Exception e) {
                _success = false;
            }
            BA.handler.post(() -> httputils2service._completejob(this));
        }).start();
        return "";
    }

    public String _getstring() {
        return new String(data, StandardCharsets.UTF_8);
    }

    public File.InputStreamWrapper _getinputstream() {
        File.InputStreamWrapper in = new File.InputStreamWrapper();
        in.InitializeFromBytesArray(data, 0, data.length);
        return in;
    }

    public String _release() {
        data = null;
        return "";
    }
}
