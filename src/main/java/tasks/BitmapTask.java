/*
 * Runs bitmap work as a Runnable: the caller sets input, a thread calls run, and the subclass's
 * process result goes straight to succeedWithResult.
 */
package tasks;

import android.graphics.Bitmap;

/**
 * A named piece of bitmap work run on a pool thread: process turns the input into a result, which
 * goes to succeedWithResult.
 */
public abstract class BitmapTask implements Runnable {
    public final String name;
    public Bitmap input;

    public BitmapTask(String name) {
        this.name = name;
    }

    public abstract Object process(Bitmap it);

    public abstract void succeedWithResult(Object result);

    @Override
    public void run() {
        // input must be set before run; if it is left unset, process receives null.
        succeedWithResult(process(input));
    }
}
