package notchtools.geek.com.notchtools.core;

/**
 * Stand-in for NotchTools' NotchProperty (not served by Maven Central): whether the window's
 * display has a notch (cutout) and how far it reaches into the screen, in pixels.
 */
public class NotchProperty {
    private final boolean mNotch;
    private final int mNotchHeight;

    public NotchProperty(boolean notch, int notchHeight) {
        mNotch = notch;
        mNotchHeight = notchHeight;
    }

    public boolean isNotch() {
        return mNotch;
    }

    public int geNotchHeight() {
        return mNotchHeight;
    }
}
