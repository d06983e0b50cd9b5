/*
 * Each binding method reads the listener that a view or MediaPlayer already has from the
 * framework's private fields through reflection. If that listener is already the SDK's source of
 * the matching kind, it is reused. Otherwise a new source wraps it and is installed in its place,
 * and the caller's listener is then added to that source. Binding twice therefore adds a second
 * listener to one source instead of wrapping a wrapper. When a field can't be read, the new source
 * wraps null.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;

/**
 * Puts the SDK's listeners in front of the ones that a view or a media player already has. The
 * current listeners are read from the framework's fields; one source per view or player keeps
 * all the SDK's listeners.
 */
final class TouchListenerBinder {

    private TouchListenerBinder() {
    }

    /**
     * A View keeps its listeners in a holder object in mListenerInfo. The listener field is looked
     * up on the holder's own class, and the result is null when the view has no holder yet.
     */
    static View.OnClickListener getClickListener(View view) {
        return (View.OnClickListener) readField(readField(view, View.class, "mListenerInfo"), null, "mOnClickListener");
    }

    static View.OnTouchListener getTouchListener(View view) {
        return (View.OnTouchListener) readField(readField(view, View.class, "mListenerInfo"), null, "mOnTouchListener");
    }

    static void setClickListener(View view, ClickSource.Listener listener) {
        View.OnClickListener current = getClickListener(view);
        ClickSource source;
        // instanceof is false for null, so a view with no click listener gets a source that wraps
        // null.
        if (current instanceof ClickSource) {
            source = (ClickSource) current;
        } else {
            source = new ClickSource(current);
            // setOnClickListener makes the view clickable, which would change where touches go.
            boolean clickable = view.isClickable();
            view.setOnClickListener(source);
            view.setClickable(clickable);
        }
        source.addListener(listener);
    }

    static void setTouchListener(View view, TouchDispatcher.Listener listener) {
        View.OnTouchListener current = getTouchListener(view);
        TouchDispatcher dispatcher;
        if (current instanceof TouchDispatcher) {
            dispatcher = (TouchDispatcher) current;
        } else {
            // The dispatcher keeps the old touch listener, whose return value still decides
            // whether the touch is consumed.
            dispatcher = new TouchDispatcher(current);
            view.setOnTouchListener(dispatcher);
        }
        dispatcher.addListener(listener);
    }

    static void bindPrepareListener(MediaPlayer player, PrepareSource.Listener listener) {
        // The field is looked up on MediaPlayer.class, so a subclass of MediaPlayer still finds
        // it.
        Object current = readField(player, MediaPlayer.class, "mOnPreparedListener");
        PrepareSource source;
        if (current instanceof PrepareSource) {
            source = (PrepareSource) current;
        } else {
            source = new PrepareSource((MediaPlayer.OnPreparedListener) current);
            player.setOnPreparedListener(source);
        }
        source.addListener(listener);
    }

    static void bindInfoListener(MediaPlayer player, InfoSource.Listener listener) {
        Object current = readField(player, MediaPlayer.class, "mOnInfoListener");
        InfoSource source;
        if (current instanceof InfoSource) {
            source = (InfoSource) current;
        } else {
            source = new InfoSource((MediaPlayer.OnInfoListener) current);
            player.setOnInfoListener(source);
        }
        source.addListener(listener);
    }

    static void bindErrorListener(MediaPlayer player, ErrorSource.Listener listener) {
        Object current = readField(player, MediaPlayer.class, "mOnErrorListener");
        ErrorSource source;
        if (current instanceof ErrorSource) {
            source = (ErrorSource) current;
        } else {
            source = new ErrorSource((MediaPlayer.OnErrorListener) current);
            player.setOnErrorListener(source);
        }
        source.addListener(listener);
    }

    static void bindCompletionListener(MediaPlayer player, CompletionSource.Listener listener) {
        Object current = readField(player, MediaPlayer.class, "mOnCompletionListener");
        CompletionSource source;
        if (current instanceof CompletionSource) {
            source = (CompletionSource) current;
        } else {
            source = new CompletionSource((MediaPlayer.OnCompletionListener) current);
            player.setOnCompletionListener(source);
        }
        source.addListener(listener);
    }

    /**
     * Returns the VideoView's own player, or null when the field is unset or can't be read;
     * callers cast the result.
     */
    static Object fromVideoView(VideoView videoView) {
        return readField(videoView, VideoView.class, "mMediaPlayer");
    }

    // Reads a field of the object (declared by the given class, or else by the object's class),
    // null when there is no object or the field can't be read.
    private static Object readField(Object object, Class<?> declaringClass, String name) {
        if (object == null) {
            return null;
        }
        try {
            // getDeclaredField sees only the fields declared by that exact class, not inherited
            // ones, so a field of View on a Button must be read through View.class.
            Field field = (declaringClass != null ? declaringClass : object.getClass()).getDeclaredField(name);
            // This is needed because the framework's fields are not public.
            field.setAccessible(true);
            return field.get(object);
        } catch (Exception e) {
            return null;
        }
    }
}
