/*
 * Calls the scripts' built-in functions directly, with argument lists shaped as a script passes
 * them. Their results are checked against plain Java regex, reflection, JSON and a Robolectric
 * activity. StringFunctions, ReflectionFunctions, ReflectionApi, JsonFunctions and ViewFunctions
 * are each exercised. Sample gives known private fields and exactly one declared method for the
 * reflection checks.
 */
package com.ironsource.adqualitysdk.sdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The scripts' built-in functions, called with a script's argument list. */
@RunWith(RobolectricTestRunner.class)
public class FunctionsBuiltinsTest {

    /**
     * The String field "id=42" and the Integer field 7 give the reflection searches one field of
     * each type. describe is the only declared method, which the count of 1 below depends on.
     */
    static class Sample {
        private String name = "id=42";
        private Integer count = 7;

        String describe() {
            return name;
        }
    }

    /**
     * Arrays.asList gives a fixed-size list that keeps nulls and order, the same shape as a script
     * call's arguments.
     */
    private static List<Object> args(Object... values) {
        return Arrays.asList(values);
    }

    @Test
    public void stringBuiltinsMatchPatterns() throws Exception {
        assertEquals(Arrays.asList("1", "22"), StringFunctions.findAllMatches(args("a1b22c", "[0-9]+")));
        // With a list of patterns, all matches of the first pattern come before those of the
        // second: "1" and "22", then "b".
        assertEquals(Arrays.asList("1", "22", "b"), StringFunctions.findAllMatches(args("a1b22c", Arrays.asList("[0-9]+", "b"))));
        assertEquals("1", StringFunctions.findFirstMatch(args("a1b22c", Arrays.asList("[0-9]+"), false)));
        // the gzip check runs off the main thread only
        Boolean[] valid = Executors.newSingleThreadExecutor().submit(new Callable<Boolean[]>() {
            @Override
            public Boolean[] call() {
                // Both checks run inside one submitted task, so they share the executor's single
                // thread, and get() waits for both before the assertions.
                return new Boolean[]{StringFunctions.isGzipBase64(args("H4sIAN0WHmsC/8tIzcnJBwCGphA2BQAAAA==")),
                        StringFunctions.isGzipBase64(args("not gzip"))};
            }
        }).get();
        assertTrue(valid[0]);
        assertFalse(valid[1]);
    }

    @Test
    public void findMatchesSearchesTheObjectsStrings() {
        // The search reads Sample's field values: "id=42" gives "42" when the third argument is 1,
        // and nothing when it is 0.
        assertEquals(Collections.singletonList("42"), StringFunctions.findMatches(args(new Sample(), Arrays.asList("[0-9]+"), 1)));
        assertTrue(StringFunctions.findMatches(args(new Sample(), Arrays.asList("[0-9]+"), 0)).isEmpty());
    }

    @Test
    public void reflectionBuiltinsFindMethodsAndFields() throws Exception {
        Sample sample = new Sample();
        // A default MethodMatcher with an instance as the target finds describe, compared here
        // with the Method that plain reflection returns.
        assertEquals(Sample.class.getDeclaredMethod("describe"), ReflectionFunctions.findMethod(args(sample, new MethodMatcher())));
        assertEquals(1, ReflectionFunctions.findMethods(args(Sample.class, new MethodMatcher())).size());
        Field name = Sample.class.getDeclaredField("name");
        Field count = Sample.class.getDeclaredField("count");
        assertEquals(name, ReflectionApi.getFieldByInfo(args(Sample.class, ReflectionApi.newFieldSearchBuilder().setTargetType(String.class).build())));
        // "java.lang.Int" is a prefix of java.lang.Integer, the type of count, and not of
        // java.lang.String, so count is the only match.
        assertEquals(count, ReflectionApi.findFieldByTypePrefix(args(Sample.class, "java.lang.Int")));
        assertEquals(count, ReflectionApi.findField(args(sample, Integer.class)));
        // containsAll allows the result to hold more fields than the two that are declared.
        assertTrue(ReflectionApi.getFields(args(sample)).containsAll(Arrays.asList(name, count)));
    }

    @Test
    public void jsonBuiltinsCopyAndMerge() throws Exception {
        JSONObject into = new JSONObject().put("a", 1);
        // mergeJson returns null and changes the first object in place, which the next line checks
        // through b.
        assertNull(JsonFunctions.mergeJson(args(into, new JSONObject().put("b", 2))));
        assertEquals(2, into.getInt("b"));
        JSONObject copy = JsonFunctions.copyJson(args(into));
        // Comparing toString relies on the copy keeping the same keys in the same order.
        assertEquals(into.toString(), copy.toString());
    }

    @Test
    public void viewBuiltinsFindTheActivitysViews() {
        // setup() drives the activity through create, start and resume. setContentView then puts
        // the WebView into the content frame as its only child, which is why getChildAt(0) is
        // used.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        activity.setContentView(webView);
        assertSame(webView, ((ViewGroup) ViewFunctions.getContentView(args(activity))).getChildAt(0));
        assertSame(webView, ViewFunctions.findWebView(args(activity)));
    }
}
