/*
 * Lazy singleton created once through double-checked locking.
 */
package app.util;

import android.os.Handler;

public class HandlerSingleton {
    public static HandlerSingleton instance;
    public boolean initialized;

    public HandlerSingleton() {
        // The no-argument Handler binds to the current thread's Looper, so the first getInstance
        // call must run on a Looper thread.
        new Handler();
    }

    public static HandlerSingleton getInstance() {
        if (instance == null) {
            synchronized (HandlerSingleton.class) {
                if (instance == null) {
                    instance = new HandlerSingleton();
                }
            }
        }
        return instance;
    }

}
