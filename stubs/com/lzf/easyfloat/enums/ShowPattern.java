// Stand-in for EasyFloat, a floating-window library that is not served as a jar: when the window shows.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    /**
     * Only ALL_TIME exists here; EasyFloat also has CURRENT_ACTIVITY, FOREGROUND and BACKGROUND.
     */
    ALL_TIME
}
