/*
 * Exposes a scan's settings through getters only, so each implementation decides where the text,
 * size, format and optional Executor values come from.
 */
package app.barcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public interface ScanOptions {
    @NonNull
    String getTitle();

    @NonNull
    String getSubtitle();

    @NonNull
    String getDescription();

    @NonNull
    String getLabel();

    @Nullable
    Executor getExecutor();

    boolean isEnabled();

    int getWidth();

    int getHeight();

    @NonNull
    String getFormat();
}
