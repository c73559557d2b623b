// Stand-in for B4A's Colors constants: Android's colour values.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
    public static final int Black = Color.BLACK;
    public static final int White = Color.WHITE;
    public static final int Transparent = Color.TRANSPARENT;
    public static final int DarkGray = Color.DKGRAY;
    public static final int Cyan = Color.CYAN;
}
