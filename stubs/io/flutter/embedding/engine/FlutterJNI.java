// Stand-in for the Flutter engine's JNI bridge: keeps each decoded header's size under its handle.
package io.flutter.embedding.engine;

import android.graphics.ImageDecoder;
import android.util.Size;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlutterJNI {
    public static final Map headerSizes = new ConcurrentHashMap();

    /**
     * Stores size; the engine also forces software allocation.
     */
    public static void a(long nativeHandle, ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        headerSizes.put(nativeHandle, imageInfo.getSize());
    }
}
