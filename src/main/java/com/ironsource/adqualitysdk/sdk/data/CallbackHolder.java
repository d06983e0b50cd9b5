/*
 * Builds a named callback from a JSON object by reading a list of parameter names from one array
 * field and a script string from another, then tokenizing and parsing the script into a Statement
 * body. invoke pairs the passed arguments with those names by position and wraps them in a new
 * CallbackContext that reuses the caller's environment. It then evaluates the body against that
 * context and the given ScriptModule. If parsing fails, the error is logged and the body stays
 * null, so each later invoke logs again and returns null.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CallbackHolder {

    // Counters driving the obfuscated control flow
    private static int branchSeed = 0;
    private static int branchState = 1;
    private static long decodeKey = -7615855435157879685L;
    /**
     * Holds the callback name after Strings.normalize; it is appended to error messages and
     * returned by getName.
     */
    private String tag;
    /**
     * Keeps the order of the JSON array, which buildParams relies on when it pairs names with
     * arguments by index.
     */
    private String paramNames[];
    /**
     * Stays null when tokenizing or parsing throws, which invoke checks before evaluating.
     */
    private Statement body;

    public CallbackHolder(String sdkKey, String callbackName, JSONObject jsonObject) {
        tag = Strings.normalize(callbackName);
        // Each element is cast to String; this runs outside the try below, so a non-string element
        // makes the constructor throw instead of logging.
        final List<String> list = JsonUtils.mapJsonArray(jsonObject.optJSONArray(decodeString("", 1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()), new JsonUtils.JsonItemGetter<String>() {
            @Override
            public String getItem(JSONArray array, int index) {
                return (String) array.opt(index);
            }
        });
        paramNames = new String[list.size()];
        list.toArray(paramNames);
        // Any Throwable from tokenizing or parsing is caught, logged with the tag and swallowed,
        // so construction still completes with a null body.
        try {
            float maxVolume = AudioTrack.getMaxVolume();
            String script = jsonObject.optString(decodeString("", maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1).intern());
            List<Token> tokens = Tokenizer.parse(sdkKey, callbackName, script);
            ScriptParser parser = new ScriptParser(sdkKey, callbackName);
            body = parser.create(tokens);
        } catch (Throwable e) {
            ErrorLogger.errorWithThrowable(sdkKey, decodeString("", 1 - Color.green(0)).intern() + tag, e);
        }
    }

    // Decodes an obfuscated string literal
    private static String decodeString(String str, int key) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        // Decoding uses static fields of BlockDecoderState, so the whole loop holds its lock to
        // keep concurrent calls from sharing an index.
        synchronized (BlockDecoderState.lock) {
            charArray = BlockDecoderState.prepare(decodeKey, charArray, key);
            BlockDecoderState.index = 4;
            while (BlockDecoderState.index < charArray.length) {
                BlockDecoderState.offset = BlockDecoderState.index - 4;
                char current = charArray[BlockDecoderState.index];
                charArray[BlockDecoderState.index] = (char) ((current ^ charArray[BlockDecoderState.index % 4]) ^ (decodeKey * BlockDecoderState.offset));
                BlockDecoderState.index++;
            }
            return new String(charArray, 4, charArray.length - 4);
        }
    }

    /**
     * Returns null after logging both counts when the lists differ in size; otherwise maps each
     * name to the value at the same position, e.g. names [a, b] with data [1, 2] give {a=1, b=2},
     * and a repeated name keeps the later value, so [a, a] with [1, 2] gives {a=2}.
     */
    private Map<String, Object> buildParams(ScriptModule options, List<Object> data, List<String> names) {
        if (data.size() != names.size()) {
            ErrorLogger.errorWithThrowable(options.getTag(), tag + decodeString("", -16777215 - Color.rgb(0, 0, 0)).intern() + names.size() + decodeString("", 1 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern() + data.size(), null);
            return null;
        }
        Map<String, Object> result = new HashMap<>();
        for (int i = 0; i < data.size(); i++) {
            int step = branchSeed + 63;
            branchState = step % 128;
            result.put(names.get(i), data.get(i));
            int next = branchState + 75;
            branchSeed = next % 128;
        }
        return result;
    }

    public final Result invoke(CallbackContext request, ScriptModule options, List<Object> data) {
        Map<String, Object> params = buildParams(options, data, Arrays.asList(paramNames));
        // The body sees fresh parameters but shares the caller's environment; params is null here
        // when the counts did not match.
        CallbackContext r = new CallbackContext(params, request.getEnvironment());
        // A null body means parsing failed in the constructor, and the failure is logged again
        // with the tag on every call.
        if (body == null) {
            ErrorLogger.errorWithThrowable(options.getTag(), decodeString("", View.MeasureSpec.makeMeasureSpec(0, 0) + 1).intern() + tag + decodeString("", View.combineMeasuredStates(0, 0) + 1).intern(), null);
            int step = branchSeed + 119;
            branchState = step % 128;
            if (step % 2 != 0) {
                return null;
            }
            Object obj = null;
            obj.hashCode();
            return null;
        }
        int step = branchState + 47;
        branchSeed = step % 128;
        // The evaluated Result is returned unchanged, including any break, continue or return flag
        // set inside the body.
        return body.evaluate(r, options);
    }

    public final String getName() {
        int step = branchSeed + 111;
        branchState = step % 128;
        String current = tag;
        if (step % 2 != 0) {
            return current;
        }
        Object obj = null;
        obj.hashCode();
        return current;
    }
}
