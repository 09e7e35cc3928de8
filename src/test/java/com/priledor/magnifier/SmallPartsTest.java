/*
 * Tests several small parts of the app under Robolectric, one concern per test method. Raw barcode
 * results are wrapped with a Matrix, and every nested rectangle and point is checked after
 * mapping. Keyframe lists are checked for when they count as static. HttpNetworkFetcher is run
 * against a loopback HttpServer, and the network cache's file naming and temp files are checked.
 * The last test covers AdProviderEntity, a bounded random source and Kotlin class names; the tests
 * share no state, and only the network test holds a resource, a server that is stopped in finally.
 */
package com.priledor.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import animation.keyframe.FloatKeyframes;
import animation.keyframe.SplitDimensionKeyframes;

import app.adprovider.AdProviderEntity;
import app.barcode.BarcodeResult;
import app.raw.RawBarcode;
import app.raw.RawBoundsResult;
import app.raw.RawContourResult;
import app.raw.RawSimpleResult;
import app.raw.RawSpanResult;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import result.ApiResultList;
import value.Keyframe;

/**
 * Robolectric gives working Rect, Point and Matrix objects and an application context whose cache
 * directory the network test writes into; with only the plain android.jar these classes would
 * throw instead of computing.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {

    /**
     * Builds a four-level raw tree, a span holding bounds holding a contour holding a simple
     * result, and checks that wrapping it in the BarcodeResult types maps every level's rectangle
     * through the same matrix, not just the top one.
     */
    @Test
    public void barcodeSpansAndBoundsAreMappedThroughTheMatrix() {
        RawSimpleResult simple = new RawSimpleResult("s", new Rect(1, 1, 2, 2), List.of(new Point(1, 1)));
        RawContourResult contour = new RawContourResult("c", new Rect(0, 0, 4, 4), List.of(), "c", List.of(simple));
        RawBoundsResult bounds = new RawBoundsResult("b", new Rect(0, 0, 8, 8), List.of(), "b", List.of(contour));
        RawSpanResult span = new RawSpanResult("12345", new Rect(10, 20, 30, 40), List.of(new Point(10, 20)), "12 345", List.of(bounds));
        // A pure x shift of 100 leaves y untouched, so each expected rectangle is the raw one with
        // 100 added to left and right: (10,20,30,40) becomes (110,20,130,40), (0,0,8,8) becomes
        // (100,0,108,8) and (1,1,2,2) becomes (101,1,102,2).
        Matrix shift = new Matrix();
        shift.setTranslate(100, 0);

        BarcodeResult.SpanResult result = new BarcodeResult.SpanResult(span, shift);
        assertEquals(new Rect(110, 20, 130, 40), result.boundingBox);
        assertEquals(List.of(new Point(110, 20)), List.of(result.cornerPoints));
        // Children come back typed as a general item list, so each level is cast to the wrapper
        // type expected at that depth before its box is read.
        BarcodeResult.BoundsResult mappedBounds = (BarcodeResult.BoundsResult) result.spans.get(0);
        assertEquals(new Rect(100, 0, 108, 8), mappedBounds.boundingBox);
        BarcodeResult.ContourResult mappedContour = (BarcodeResult.ContourResult) mappedBounds.bounds.get(0);
        assertEquals(new Rect(101, 1, 102, 2), ((BarcodeResult.SimpleResult) mappedContour.contours.get(0)).boundingBox);

        // The top-level wrapper hands its matrix down to every item, so its first item's box
        // matches the span wrapped directly above.
        BarcodeResult barcode = new BarcodeResult(new RawBarcode("12345", List.of(span)), shift);
        assertEquals("12345", barcode.rawValue);
        assertEquals(new Rect(110, 20, 130, 40), ((BarcodeResult.SpanResult) barcode.items.get(0)).boundingBox);
        // A null raw value reads back as an empty string, and a null matrix is accepted here when
        // the rectangle is empty and there are no points.
        assertEquals("", new BarcodeResult.SimpleResult(new RawSimpleResult(null, new Rect(), List.of()), null).getRawValue());
    }

    /**
     * Static means exactly one keyframe whose start equals its end, or no keyframes at all; two
     * identical still keyframes are not static, so the check depends on the count as well as the
     * values.
     */
    @Test
    public void keyframesAreStaticOnlyWhenNothingChanges() {
        assertTrue(new FloatKeyframes(List.of()).isStatic());
        assertEquals("", new FloatKeyframes(List.of()).toString());
        FloatKeyframes still = new FloatKeyframes(List.of(new Keyframe<>(1f, 1f)));
        FloatKeyframes moving = new FloatKeyframes(List.of(new Keyframe<>(1f, 2f)));
        assertTrue(still.isStatic());
        assertFalse(moving.isStatic());
        assertFalse(new FloatKeyframes(List.of(new Keyframe<>(1f, 1f), new Keyframe<>(1f, 1f))).isStatic());
        // toString lists each keyframe's start and end value inside "values=[...]", while an empty
        // list gives an empty string.
        assertEquals("values=[Keyframe{startValue=1.0, endValue=2.0}]", moving.toString());

        // A split pair is static only when both of its dimensions are, and it has no single
        // keyframe list of its own, so getKeyframes throws UnsupportedOperationException.
        SplitDimensionKeyframes split = new SplitDimensionKeyframes(still, moving);
        assertFalse(split.isStatic());
        assertTrue(new SplitDimensionKeyframes(still, still).isStatic());
        assertThrows(UnsupportedOperationException.class, split::getKeyframes);

        // ApiResultList follows the same rule as FloatKeyframes, one keyframe with equal ends,
        // checked here only on non-empty lists.
        Keyframe<Float> staticPart = new Keyframe<>(1f, 1f);
        assertTrue(new ApiResultList(List.of(staticPart)).isStatic());
        assertFalse(new ApiResultList(List.of(staticPart, staticPart)).isStatic());
        assertFalse(new ApiResultList(List.of(new Keyframe<>(1f, 2f))).isStatic());
    }

    /**
     * Runs a real HTTP server on loopback so HttpNetworkFetcher goes through an actual socket,
     * then checks the network cache's naming and its temp-file writing against the Robolectric
     * cache directory.
     */
    @Test
    public void networkFetchReportsFailuresAndTheCacheKeepsDownloads() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress to build the
        // URLs; the backlog of 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok", exchange -> {
            // Headers must be sent before the body; the length 2 is the byte count of "{}", and
            // close ends the exchange so the client's read can complete.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.createContext("/missing", exchange -> {
            byte[] body = "no such file".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            j.FetchResult ok = new j.HttpNetworkFetcher().fetchSync(base + "/ok");
            assertNull(ok.error());
            ok.close();
            j.FetchResult missing = new j.HttpNetworkFetcher().fetchSync(base + "/missing");
            // A 404 gives the error text "Unable to fetch <url>. Failed with <code>", then a
            // newline, the body and another newline, while the 200 reply above gives a null error.
            assertEquals("Unable to fetch " + base + "/missing. Failed with 404\nno such file\n", missing.error());
            missing.close();
        } finally {
            server.stop(0);
        }

        assertEquals("lottie_cache_httpsanimexamplecomajson.temp.json", j.NetworkCache.filenameForUrl("https://anim.example.com/a.json", j.FileExtension.JSON, true));
        assertEquals("lottie_cache_a.zip", j.NetworkCache.filenameForUrl("a", j.FileExtension.ZIP, false));
        // The cache takes its directory from the application context, so the written file lands in
        // a lottie_network_cache folder under that context's cache directory.
        j.NetworkCache cache = new j.NetworkCache(new b.ContextCacheProvider(RuntimeEnvironment.getApplication()));
        // writeTempCacheFile copies the whole stream into the temp-named file and returns it; the
        // next two checks pin both its path and its contents.
        File file = cache.writeTempCacheFile("a", new ByteArrayInputStream("data".getBytes(StandardCharsets.UTF_8)), j.FileExtension.JSON);
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), "lottie_network_cache/lottie_cache_a.temp.json"), file);
        assertEquals("data", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void adProviderEntityRandomNumbersAndClassNames() {
        // With a null description the entity takes its class path as desc, while an explicit
        // description, as in the last check of this block, is kept as given.
        AdProviderEntity entity = new AdProviderEntity("csj", "com.example.Csj", null, 4);
        assertEquals("com.example.Csj", entity.desc);
        // Equality and hash code ignore desc: an entity given "ignored" still equals one whose
        // desc fell back to the class path.
        assertEquals(entity, new AdProviderEntity("csj", "com.example.Csj", "ignored", 4));
        assertEquals(entity.hashCode(), new AdProviderEntity("csj", "com.example.Csj", null, 4).hashCode());
        assertEquals("AdProviderEntity(providerType=csj, classPath='com.example.Csj', desc='com.example.Csj')", entity.toString());
        assertEquals("GDT ads", new AdProviderEntity("gdt", "com.ad.Gdt", "GDT ads", 0).desc);

        // nextInt(from, until) excludes the upper bound, so (1, 3) may give only 1 or 2; twenty
        // draws sample that range rather than prove it, and equal bounds leave an empty range,
        // which throws IllegalArgumentException.
        i4.PlatformThreadLocalRandom random = new i4.PlatformThreadLocalRandom();
        for (int i = 0; i < 20; i++) {
            int value = random.nextInt(1, 3);
            assertTrue(value == 1 || value == 2);
        }
        assertThrows(IllegalArgumentException.class, () -> random.nextInt(3, 3));

        // assertSame below checks that a second call for the same class returns the very same
        // String instance, not just an equal one.
        String name = i5.KClassNames.getFullName(Reflection.getOrCreateKotlinClass(String.class));
        assertEquals("java.lang.String", name);
        assertSame(name, i5.KClassNames.getFullName(Reflection.getOrCreateKotlinClass(String.class)));
    }
}
