/*
 * Models detail loading state as two cases: Idle, a shared singleton, and Success, which wraps one
 * non-null Article. Success equality and hash code both delegate to the Article, so they follow
 * whatever equals and hashCode Article defines.
 */
package app.main;

import com.priledor.magnifier.model.bean.Article;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DetailUiState {

    /**
     * The marker argument is ignored; both nested cases pass null.
     */
    public DetailUiState(DefaultConstructorMarker marker) {}

    public static final class Success extends DetailUiState {
        public final Article articles;

        public Success(Article articles) {
            super(null);
            Intrinsics.checkNotNullParameter(articles, "articles");
            this.articles = articles;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DetailUiState.Success)) {
                return false;
            }
            DetailUiState.Success other = (DetailUiState.Success) o;
            if (!Intrinsics.areEqual(articles, other.articles)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return articles.hashCode();
        }

        @Override
        public String toString() {
            return "SUCCESS(articles=" + articles + ')';
        }
    }

    public static final class Idle extends DetailUiState {
        /**
         * Idle keeps Object identity equality, so a separately constructed Idle is not equal to
         * INSTANCE.
         */
        public static final DetailUiState.Idle INSTANCE = new DetailUiState.Idle();

        public Idle() {
            super(null);
        }
    }
}
