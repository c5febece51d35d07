/*
 * Stand-in for the panorama camera's native stitching that com.bravadex.ipanosdk.utils.DoPano loads
 * (libopencv_java3.so and libipano.so, Arm builds that no served package gives for the JVM): a
 * Robolectric shadow of DoPano's native combine2Cam, and of the two natives of org.opencv.core.Mat
 * that BitmapMatHelper.doCombine2pano reaches (new Mat(), and its finalizer). Use it with
 * @Config(shadows = {StandInStitcher.class, StandInStitcher.StandInMat.class}).
 *
 * The base-map calculation (Ipano3Manager.init, mode 1) leaves a marker in the map folder; a
 * capture's combine (imgPath holding the camera's two fisheye photos Image1.jpg (A) and Image2.jpg
 * (B)) writes the six cube faces that the app reads afterwards (negx.jpg is its preview): plain
 * copies, posx/posy/posz of A and negx/negy/negz of B. No image is stitched.
 */
package com.bravadex.ipanosdk.camera;

import com.bravadex.ipanosdk.utils.DoPano;

import org.opencv.core.Mat;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

@Implements(DoPano.class)
public class StandInStitcher {

    @Implementation
    protected static void combine2Cam(String camPath, String XMLPath, String imgPath,
                                      String mapPath, long matNativeObj, int type, int mode) {
        try {
            File a = new File(imgPath, "Image1.jpg");
            File b = new File(imgPath, "Image2.jpg");
            if (a.isFile() && b.isFile()) {
                for (String face : new String[]{"posx", "posy", "posz"}) {
                    Files.copy(a.toPath(), new File(imgPath, face + ".jpg").toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                for (String face : new String[]{"negx", "negy", "negz"}) {
                    Files.copy(b.toPath(), new File(imgPath, face + ".jpg").toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            } else if (new File(mapPath).isDirectory()) {
                Files.write(new File(mapPath, "map.bin").toPath(), new byte[]{0});
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** org.opencv.core.Mat without its native library: a Mat with no native object. */
    @Implements(Mat.class)
    public static class StandInMat {

        @Implementation
        protected static long n_Mat() {
            return 0;
        }

        @Implementation
        protected static void n_delete(long nativeObj) {
        }
    }
}
