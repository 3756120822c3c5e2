// Stand-in for CameraX's CameraSelector (not served by Maven Central here): names which lens to open.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(0);

    /** 0 = front lens. */
    final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
