/*
 * Keeps a native handle fixed at construction, and on each header-decoded callback from
 * ImageDecoder passes that handle and the decoder, image info and source straight to FlutterJNI.a.
 */
package app.platform;

import android.graphics.ImageDecoder;

import io.flutter.embedding.engine.FlutterJNI;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final long nativeHandle;

    public HeaderDecodedListener(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        FlutterJNI.a(this.nativeHandle, imageDecoder, imageInfo, source);
    }
}
