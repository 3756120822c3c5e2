// Stand-in for CameraX's VideoOutput (not served by Maven Central here): what a VideoCapture writes to.
package androidx.camera.video;

public interface VideoOutput {
}
