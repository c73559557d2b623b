// Stand-in for B4A's Animation: a view animation that raises <event>_AnimationEnd when its
// duration has passed.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;

public class AnimationWrapper {
    private BA ba;
    private String eventName;
    private Animation animation;

    public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        animation = new TranslateAnimation(fromDX, toDX, fromDY, toDY);
    }

    public void setDuration(long duration) {
        animation.setDuration(duration);
    }

    public void Start(View view) {
        view.startAnimation(animation);
        // B4A raises AnimationEnd from the animation itself; here a timed post does.
        BA.handler.postDelayed(() -> ba.raiseEvent(this, eventName + "_animationend"), animation.getDuration());
    }
}
