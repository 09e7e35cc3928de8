// Stand-in for EasyFloat's callback registration, which the app fills through registerCallback.
package callback;

import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CallbackHost {
    private CallbackHost() {
    }

    /** The floating window's events; a handler left null is skipped. */
    public static final class Registration {
        /** Created: success, a message, the view. */
        public Function3<Boolean, String, View, Unit> onAction;
        /** Shown. */
        public Function1<View, Unit> onTap;
        /** Hidden. */
        public Function1<View, Unit> onDismiss;
        /** Removed. */
        public Function0<Unit> onEmpty;
        /** Every touch on the view. */
        public Function2<View, MotionEvent, Unit> onMotion;
        /** Each move of a drag. */
        public Function2<View, MotionEvent, Unit> onEdgeSnap;
        /** The end of a drag. */
        public Function1<View, Unit> onClose;
    }
}
