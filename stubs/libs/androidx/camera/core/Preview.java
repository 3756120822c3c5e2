// Stand-in for CameraX's Preview (not served by Maven Central here): holds the surface provider the
// camera's frames go to (this stand-in's camera delivers none; PreviewView draws itself plainly).
package androidx.camera.core;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
