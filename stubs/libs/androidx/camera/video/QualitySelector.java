// Stand-in for CameraX's QualitySelector (not served by Maven Central here): holds the wanted quality.
package androidx.camera.video;

public final class QualitySelector {
    final Quality quality;

    private QualitySelector(Quality quality) {
        this.quality = quality;
    }

    public static QualitySelector from(Quality quality) {
        return new QualitySelector(quality);
    }
}
