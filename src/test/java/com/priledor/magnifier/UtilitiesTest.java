/*
 * Tests app utility classes under Robolectric: a colour parser fed by a scripted JSON reader, a
 * component factory and screen-size helpers, the activity stack's exit path, the task dispatcher's
 * cap of 64 running calls, and the device id and handler singletons. TokenReader supplies the
 * colour parser's input one token per call. The activity-stack and dispatcher tests act on static,
 * shared state, so their counts assume nothing else in the process has used it.
 */
package com.priledor.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import app.screen.ScreenUtils;
import app.util.ActivityStack;
import app.util.DeviceIdHelper;
import app.util.HandlerSingleton;
import app.util.ScreenUtil;
import app.util.TaskDispatcher;

import com.google.firebase.components.ComponentContainer;
import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator;
import com.priledor.magnifier.service.FloatService;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    /** A reader over fixed tokens: "[" and "]" for an array, numbers otherwise. */
    static final class TokenReader extends l.JsonReader {
        /**
         * Tokens are consumed from the front, in the order given to the constructor; beginArray,
         * nextDouble and endArray each pop one.
         */
        private final Deque<Object> tokens;

        TokenReader(Object... tokens) {
            this.tokens = new ArrayDeque<>(Arrays.asList(tokens));
        }

        @Override
        public int peek() {
            Object next = tokens.peek();
            // peek answers 1 for "[", 7 for a Double and 2 otherwise; on an empty deque
            // tokens.peek gives null, so it answers 2 there as well.
            return "[".equals(next) ? 1 : next instanceof Double ? 7 : 2;
        }

        @Override
        public void beginArray() {
            // beginArray and endArray pop without checking the token, so a script must place its
            // brackets exactly where the parser asks for them.
            tokens.pop();
        }

        @Override
        public double nextDouble() {
            // The cast throws ClassCastException if a bracket is next when the parser asks for a
            // number.
            return (Double) tokens.pop();
        }

        @Override
        public void endArray() {
            tokens.pop();
        }
    }

    @Test
    public void colourParserScalesUnitChannelsOnly() throws Exception {
        ScreenUtils parser = ScreenUtils.defaultInstance;
        // Channels are read as red, green, blue and optional alpha, with alpha starting at 1; when
        // red, green and blue are all at most 1 each is multiplied by 255 and the fraction
        // dropped, so 0.5 gives 127, 0.2 gives 51 and the default alpha 1 gives 255.
        assertEquals(Color.argb(255, 127, 51, 255), parser.parse(new TokenReader("[", 0.5, 0.2, 1.0, "]"), 1f));
        // A fourth value is the alpha and is scaled with the rest, so 0.5 becomes 127.
        assertEquals(Color.argb(127, 255, 0, 255), parser.parse(new TokenReader("[", 1.0, 0.0, 1.0, 0.5, "]"), 1f));
        // Without brackets the four numbers are read directly, and since 200, 100 and 50 are above
        // 1 nothing is scaled and alpha is the given 128.
        assertEquals(Color.argb(128, 200, 100, 50), parser.parse(new TokenReader(200.0, 100.0, 50.0, 128.0), 1f));
        // Red at 2 blocks scaling for every channel, so green stays 1, blue stays 0 and the
        // default alpha stays 1 instead of 255.
        assertEquals(Color.argb(1, 2, 1, 0), parser.parse(new TokenReader("[", 2.0, 1.0, 0.0, "]"), 1f));
    }

    @Test
    public void registrarAndSupplierAndScreenSizes() {
        Set<MultiFlavorDetectorCreator.Registration> registered = Set.of(new MultiFlavorDetectorCreator.Registration());
        // create builds a MultiFlavorDetectorCreator from the set the container returns and keeps
        // that same set instance; construct, checked next, makes a new object on every call.
        Object creator = ScreenUtils.defaultInstance.create(new ComponentContainer() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> Set<T> setOf(Class<T> type) {
                return (Set<T>) registered;
            }
        });
        assertSame(registered, ((MultiFlavorDetectorCreator) creator).registrations);
        assertNotSame(ScreenUtils.defaultInstance.construct(), ScreenUtils.defaultInstance.construct());

        Context context = RuntimeEnvironment.getApplication();
        float density = context.getResources().getDisplayMetrics().density;
        // dpToPx adds 0.5 before the int cast, so it rounds to nearest: at density 2.75, 10dp is
        // 27.5 + 0.5 = 28 px; ScreenUtil.dp2px gives the same number without a context argument.
        assertEquals(context.getResources().getDisplayMetrics().widthPixels, ScreenUtils.getScreenWidth(context));
        assertEquals((int) (10 * density + 0.5f), ScreenUtils.dpToPx(context, 10));
        assertEquals((int) (10 * density + 0.5f), ScreenUtil.dp2px(10));
        // The available height is the real screen height less whatever getNavBarHeightIfVisible
        // reports.
        assertEquals(ScreenUtils.getRealScreenSize(context).y - ScreenUtils.getNavBarHeightIfVisible(context),
                ScreenUtils.getAvailableScreenHeight(context));
        // ScreenUtil.getScreenWidth is checked against the real screen size, while
        // ScreenUtils.getScreenWidth above is checked against the display metrics' width.
        assertEquals(ScreenUtils.getRealScreenSize(context).x, ScreenUtil.getScreenWidth());
    }

    /**
     * exitApp must finish every registered activity, empty both static lists and stop the running
     * service.
     */
    @Test
    public void activityStackFinishesEverythingAndStopsServices() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStack.addActivity(first);
        ActivityStack.addActivity(second);
        // Only create is run on the service and the test never registers it, yet exitApp is
        // expected to stop it and leave the services list empty.
        FloatService service = Robolectric.buildService(FloatService.class).create().get();

        ActivityStack.exitApp();
        assertTrue(first.isFinishing() && second.isFinishing());
        assertTrue(ActivityStack.activities.isEmpty() && ActivityStack.services.isEmpty());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void taskDispatcherRunsAtMost64Calls() {
        // The core pool size is expected to lie between 2 and 4 on whatever machine runs the test.
        assertTrue(TaskDispatcher.CORE_POOL_SIZE >= 2 && TaskDispatcher.CORE_POOL_SIZE <= 4);
        ThreadPoolExecutor executor = TaskDispatcher.createExecutor("test");
        // createExecutor names its threads with the given prefix, "#" and a counter that starts at
        // 1.
        assertEquals("test#1", executor.getThreadFactory().newThread(() -> { }).getName());

        // The dispatcher is a shared singleton, so these counts assume it starts with no ready or
        // running calls; calls added to it elsewhere in the same process would shift them.
        TaskDispatcher dispatcher = TaskDispatcher.DispatcherHolder.instance;
        for (int i = 0; i < 70; i++) {
            dispatcher.readyAsyncCalls.add(() -> { });
        }
        // promoteCalls moves ready calls into the running set until 64 are running: of 70 queued,
        // 64 move and 6 stay, and a second call moves nothing while the running count is still 64.
        dispatcher.promoteCalls();
        assertEquals(64, dispatcher.runningCallsCount());
        assertEquals(6, dispatcher.readyAsyncCalls.size());
        dispatcher.promoteCalls();
        assertEquals(6, dispatcher.readyAsyncCalls.size());
    }

    @Test
    public void deviceIdIsAStableSha1AndTheHandlerSingletonIsShared() {
        Context context = RuntimeEnvironment.getApplication();
        String id = DeviceIdHelper.getUniqueId(context);
        // The id must be 40 uppercase hex digits, the length of a 20-byte digest written in hex,
        // and the same on a second call; the id is passed as the assertion message so that a
        // failure shows it.
        assertTrue(id, id.matches("[0-9A-F]{40}"));
        assertEquals(id, DeviceIdHelper.getUniqueId(context));
        assertSame(HandlerSingleton.getInstance(), HandlerSingleton.getInstance());
    }
}
