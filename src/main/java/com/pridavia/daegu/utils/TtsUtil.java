/*
 * Speaks text through one shared TextToSpeech engine held in a static field. The first call
 * creates the engine and keeps its text pending; the init callback sets Korean and speaks the
 * latest pending text. Later calls speak at once when the engine is ready, and otherwise replace
 * the pending text. A caller that sets tts to null makes the next call start over with a new
 * engine.
 */
package com.pridavia.daegu.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

/**
 * Speaks the run announcements in Korean through one shared TextToSpeech engine. The run screens
 * stop, shut down and null tts when they close, and the next ttsProgress makes a new engine.
 */
public class TtsUtil {
    private static final String TAG = "TtsUtil";

    public static TextToSpeech tts;

    /** Whether the engine in tts has finished initialising. */
    private static boolean isReady = false;

    /** The latest text asked for while the engine was still initialising. */
    private static String pendingText = null;

    /**
     * Speaks text, replacing whatever is being spoken. While the engine is starting, only the
     * latest text is kept and spoken once it is ready.
     */
    public static void ttsProgress(Context context, String text) {
        if (tts == null) {
            isReady = false;
            pendingText = text;
            // A one-element array lets the init callback compare itself with the engine being
            // constructed, which a lambda could not otherwise refer to.
            final TextToSpeech[] engine = new TextToSpeech[1];
            // The application context keeps the engine from holding on to an activity.
            engine[0] = new TextToSpeech(context.getApplicationContext(), status -> {
                // The screens may have shut this engine down and replaced it meanwhile.
                if (engine[0] != tts) {
                    return;
                }
                // On a failed init isReady stays false, so later calls only keep replacing
                // pendingText, and none of them is spoken.
                if (status != TextToSpeech.SUCCESS) {
                    Log.d(TAG, "TextToSpeech init failed: " + status);
                    return;
                }
                tts.setLanguage(Locale.KOREAN);
                isReady = true;
                if (pendingText != null) {
                    speak(pendingText);
                    pendingText = null;
                }
            });
            tts = engine[0];
            return;
        }
        if (isReady) {
            speak(text);
        } else {
            // Only the latest text waits; an earlier pending text is dropped.
            pendingText = text;
        }
    }

    private static void speak(String text) {
        // QUEUE_FLUSH cuts off whatever is being spoken; the text itself serves as the utterance
        // id.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
    }
}
