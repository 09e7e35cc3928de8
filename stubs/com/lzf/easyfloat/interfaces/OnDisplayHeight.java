// Stand-in for EasyFloat, a floating-window library that is not served as a jar: the height the
// floating window may move in.
package com.lzf.easyfloat.interfaces;

import android.content.Context;

public interface OnDisplayHeight {
    int getDisplayRealHeight(Context context);
}
