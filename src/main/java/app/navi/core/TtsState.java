/*
 * Holds a shared singleton with an MP3 decoder and a mode starting at 2.
 */
package app.navi.core;

import com.amap.api.navi.tts.Mp3DecoderWrapper;

public final class TtsState {
   public static TtsState instance = new TtsState();
   public Mp3DecoderWrapper decoder = new Mp3DecoderWrapper();
   public int mode = 2;
}
