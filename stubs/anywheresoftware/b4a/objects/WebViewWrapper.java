// Stand-in for B4A's WebView.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

public class WebViewWrapper extends ViewWrapper<WebView> {
    public void LoadHtml(String html) {
        view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
