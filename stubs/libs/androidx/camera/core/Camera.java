// Stand-in for CameraX's Camera (not served by Maven Central here): the handle bindToLifecycle returns.
package androidx.camera.core;

public interface Camera {
}
