/*
 * Robolectric tests of MultiHandler's camera modes. Decoding a generated PNG checks that the
 * header listener stores the image size in FlutterJNI.headerSizes under its handle. Type 6
 * handlers built from a D_2 copy its options into a config of their own, and buildConfig freezes a
 * copy in a type-0 ConfigHolder. Type 4 handlers built from camera characteristics wrap the
 * reported dynamic range profiles, or are the shared RangeDefaults.FALLBACK when none are
 * reported.
 */
package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import activity.ConfigHolder;

import android.graphics.ImageDecoder;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.util.Size;

import androidx.camera.core.impl.D_2;
import androidx.camera.core.impl.W_2;

import camera.CharacteristicsSource;

import io.flutter.embedding.engine.FlutterJNI;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import ranges.ProfilesAdapter;
import ranges.RangeDefaults;

@RunWith(RobolectricTestRunner.class)
public class CameraConfigTest {
    @Test
    public void headerSizeReachesTheEngineUnderTheHandle() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 5x3 RGB image encoded as PNG gives ImageDecoder a real header with known
        // dimensions.
        ImageIO.write(new BufferedImage(5, 3, BufferedImage.TYPE_INT_RGB), "png", png);

        // The listener is built with handle 42, so the size it reports should appear under key 42.
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray())), new HeaderDecodedListener(42L));

        assertEquals(new Size(5, 3), FlutterJNI.headerSizes.get(42L));
    }

    @Test
    public void fromConfigCopiesEveryOption() {
        MultiHandler handler = MultiHandler.fromConfig(new D_2(Map.of("a", 1, "b", 2)));

        // A handler built from a config is expected to have type 6.
        assertEquals(6, handler.type);
        assertEquals(Map.of("a", 1, "b", 2), handler.getConfig().options);
        // A bare type-6 handler starts with no options, and two handlers never share one config
        // object.
        assertTrue(new MultiHandler(6).getConfig().options.isEmpty());
        assertNotSame(new MultiHandler(6).getConfig(), new MultiHandler(6).getConfig());
    }

    @Test
    public void buildConfigTakesASnapshot() {
        MultiHandler handler = MultiHandler.fromConfig(new D_2(Map.of("a", 1)));

        ConfigHolder holder = handler.buildConfig();
        // Adding b after buildConfig proves the holder took a copy: its options stay {a=1}.
        handler.getConfig().options.put("b", 2);

        // The holder's type is 0 whatever the handler's type, and its value is the W_2 snapshot.
        assertEquals(0, holder.type);
        assertEquals(Map.of("a", 1), ((W_2) holder.value).options);
    }

    @Test
    public void fromCharacteristicsWrapsTheDeviceProfiles() {
        // The array is read in groups of three, so this describes one HLG10 profile with no other
        // compatible profiles and no latency flag.
        DynamicRangeProfiles profiles = new DynamicRangeProfiles(new long[] {DynamicRangeProfiles.HLG10, 0, 0});
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(characteristics)).set(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES, profiles);

        MultiHandler handler = MultiHandler.fromCharacteristics(new CharacteristicsSource(characteristics));

        assertEquals(4, handler.type);
        // assertSame shows that the adapter keeps the device's own profiles object and does not
        // copy it.
        assertSame(profiles, ((ProfilesAdapter) handler.delegate).profiles);
    }

    @Test
    public void fromCharacteristicsWithoutProfilesFallsBack() {
        // Fresh shadow characteristics have no dynamic range key set, so get returns null.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();

        // The fallback is the shared instance itself, not a new handler of the same type.
        assertSame(RangeDefaults.FALLBACK, MultiHandler.fromCharacteristics(new CharacteristicsSource(characteristics)));
    }
}
