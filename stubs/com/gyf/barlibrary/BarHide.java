package com.gyf.barlibrary;

/**
 * Stand-in for ImmersionBar's BarHide (old package com.gyf.barlibrary, not served by Maven
 * Central): which system bars ImmersionBar hides.
 */
public enum BarHide {
    /**
     * Hide the status bar and the navigation bar.
     */
    FLAG_HIDE_BAR
}
