/*
 * Defines two IUiIntent cases in a closed hierarchy: Init, held as the singleton INSTANCE, and
 * GetDetail, which carries no fields.
 */
package app.main;

import com.priledor.magnifier.base.IUiIntent;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HomeIntent implements IUiIntent {

    public HomeIntent(DefaultConstructorMarker marker) {}

    public static final class Init extends HomeIntent {
        public static final HomeIntent.Init INSTANCE = new HomeIntent.Init();

        public Init() {
            super(null);
        }
    }

    /**
     * Every GetDetail equals every other GetDetail and hashCode is the constant 0, so all
     * instances behave as one value in sets, maps and comparisons.
     */
    public static final class GetDetail extends HomeIntent {
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HomeIntent.GetDetail)) {
                return false;
            }
            Objects.requireNonNull((HomeIntent.GetDetail) o);
            return true;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "GetDetail(page=0)";
        }

        protected GetDetail() {
            super(null);
        }
    }
}
