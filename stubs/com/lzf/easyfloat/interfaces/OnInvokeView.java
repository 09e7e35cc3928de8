// Stand-in for EasyFloat, a floating-window library that is not served as a jar: called with the
// inflated floating view before it is shown.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
