/*
 * Static adapters let callers that pass positional argument lists reach Android objects. Each
 * method pulls typed values from the list by index with ArgFunctions.getArg and hands them to
 * TouchListenerBinder, ReceiverReflector, the Pair fields or SdkRuntime. Registering and removing
 * a receiver both pass the supplied Context through ReceiverReflector.getContextInstance first,
 * and the operations with no result return null so every list-taking entry point still yields an
 * Object.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;
import android.widget.VideoView;

import java.util.List;

public final class BroadcastApi extends ArgFunctions {

    public static Object getMediaPlayer(List<Object> arguments) {
        return TouchListenerBinder.fromVideoView(ArgFunctions.getArg(arguments, 0, VideoView.class));
    }

    public static Object getReceiverManager(List<Object> arguments) {
        return ReceiverReflector.getContextInstance(ArgFunctions.getArg(arguments, 0, Context.class));
    }

    public static Object registerReceiver(List<Object> arguments) {
        Context context = ArgFunctions.getArg(arguments, 0, Context.class);
        BroadcastReceiver receiver = ArgFunctions.getArg(arguments, 1, BroadcastReceiver.class);
        IntentFilter filter = ArgFunctions.getArg(arguments, 2, IntentFilter.class);

        // The receiver is registered on the instance resolved from the context, not on the context
        // itself. unregisterReceiver resolves it the same way, so both calls should be given the
        // same context.
        ReceiverReflector.registerReceiver(ReceiverReflector.getContextInstance(context), receiver, filter);
        return null;
    }

    public static Object unregisterReceiver(List<Object> arguments) {
        Context context = ArgFunctions.getArg(arguments, 0, Context.class);
        BroadcastReceiver receiver = ArgFunctions.getArg(arguments, 1, BroadcastReceiver.class);

        ReceiverReflector.unregisterReceiver(ReceiverReflector.getContextInstance(context), receiver);
        return null;
    }

    public static Object getPairSecond(List<Object> arguments) {
        return ArgFunctions.getArg(arguments, 0, Pair.class).second;
    }

    public static Object getPairFirst(List<Object> arguments) {
        return ArgFunctions.getArg(arguments, 0, Pair.class).first;
    }

    public static long getSessionTime() {
        return SdkRuntime.getSessionTime();
    }
}
