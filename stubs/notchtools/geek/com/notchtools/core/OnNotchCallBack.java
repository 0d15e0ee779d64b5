package notchtools.geek.com.notchtools.core;

/**
 * Stand-in for NotchTools' OnNotchCallBack (not served by Maven Central): receives the notch
 * found for a window.
 */
public interface OnNotchCallBack {
    void onNotchPropertyCallback(NotchProperty notchProperty);
}
