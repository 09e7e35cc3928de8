// Stand-in for EasyFloat, a floating-window library that is not served as a jar: where a dragged
// window settles. RESULT_HORIZONTAL moves it to the nearer side edge when the drag ends.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    /**
     * Only this value exists here, where EasyFloat has many more side patterns.
     */
    RESULT_HORIZONTAL
}
