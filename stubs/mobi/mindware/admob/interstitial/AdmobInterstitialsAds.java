// Stand-in for the AdMob interstitial library: never the real ad network. LoadAd makes a
// placeholder ad ready (Status 2); Show shows it as a toast and leaves it closed (Status 5).
package mobi.mindware.admob.interstitial;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class AdmobInterstitialsAds {
    public int Status;

    public void Initialize(BA ba, String eventName, String adUnitId) {
        Status = 0;
        BA.LogInfo("interstitial initialized (placeholder)");
    }

    public void LoadAd(BA ba) {
        Status = 2;
        BA.LogInfo("interstitial loaded (placeholder)");
    }

    public void Show(BA ba) {
        Common.ToastMessageShow("Pubblicità (interstitial)", false);
        Status = 5;
        BA.LogInfo("interstitial shown (placeholder)");
    }
}
