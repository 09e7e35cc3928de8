/*
 * Holds an immutable pair of banner and detail sub-states as one IUiState value, with value
 * equality over both fields. copy builds a new state with either field replaced, so an update can
 * change one part and keep the other.
 */
package app.main;

import com.priledor.magnifier.base.IUiState;

import kotlin.jvm.internal.Intrinsics;

public final class MainState implements IUiState {
    public final BannerUiState bannerUiState;
    public final DetailUiState detailUiState;

    /**
     * Bit 1 of i keeps the current banner state and bit 2 the current detail state, ignoring the
     * matching argument. Example: copy(s, null, newDetail, 1) keeps s.bannerUiState and uses
     * newDetail, while i = 0 with a null argument fails the null check.
     */
    public static MainState copy(MainState mainState, BannerUiState bannerUiState, DetailUiState detailUiState, int i) {
        if ((i & 1) != 0) {
            bannerUiState = mainState.bannerUiState;
        }
        if ((i & 2) != 0) {
            detailUiState = mainState.detailUiState;
        }
        Intrinsics.checkNotNullParameter(bannerUiState, "bannerUiState");
        Intrinsics.checkNotNullParameter(detailUiState, "detailUiState");
        return new MainState(bannerUiState, detailUiState);
    }

    public MainState(BannerUiState bannerUiState, DetailUiState detailUiState) {
        this.bannerUiState = bannerUiState;
        this.detailUiState = detailUiState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainState)) {
            return false;
        }
        MainState mainState = (MainState) obj;
        if (!Intrinsics.areEqual(bannerUiState, mainState.bannerUiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(detailUiState, mainState.detailUiState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: the banner hash times 31, plus the detail hash.
        return Integer.hashCode(detailUiState.hashCode()) + (bannerUiState.hashCode() * 31);
    }

    public String toString() {
        return "MainState(bannerUiState=" + bannerUiState + ", detailUiState=" + detailUiState + ')';
    }
}
