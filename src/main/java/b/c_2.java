package b;

import android.content.Context;

import j.e_2;

/**
 * Keeps the network cache in the given context's cache folder.
 */
public final class c_2 implements e_2 {
    public final Context a;

    public c_2(Context context) {
        this.a = context;
    }
}
