// Stand-in for CameraX's Quality (not served by Maven Central here): a video resolution class.
package androidx.camera.video;

public final class Quality {
    public static final Quality HD = new Quality(1280, 720);

    final int width;
    final int height;

    private Quality(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
