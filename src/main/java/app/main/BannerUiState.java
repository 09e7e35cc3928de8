/*
 * Models banner loading state as two cases: Idle, a shared singleton with no data, and Success,
 * which carries a non-null list of Banner models. Success compares and hashes by that list, so two
 * Success values with equal lists are equal and hash the same.
 */
package app.main;

import com.priledor.magnifier.model.bean.Banner;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BannerUiState {

    /**
     * The marker argument is ignored; each nested case passes null.
     */
    public BannerUiState(DefaultConstructorMarker marker) {}

    public static final class Success extends BannerUiState {
        public final List<Banner> models;

        public Success(List<Banner> models) {
            super(null);
            Intrinsics.checkNotNullParameter(models, "models");
            this.models = models;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BannerUiState.Success)) {
                return false;
            }
            BannerUiState.Success other = (BannerUiState.Success) o;
            if (!Intrinsics.areEqual(models, other.models)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return models.hashCode();
        }

        @Override
        public String toString() {
            return "SUCCESS(models=" + models + ')';
        }
    }

    public static final class Idle extends BannerUiState {
        /**
         * Idle keeps Object identity equality, so only INSTANCE equals INSTANCE and a separately
         * built Idle does not.
         */
        public static final BannerUiState.Idle INSTANCE = new BannerUiState.Idle();

        public Idle() {
            super(null);
        }
    }
}
