// Stand-in for CameraX's UseCase (not served by Maven Central here): the base type of what a camera is bound to.
package androidx.camera.core;

public abstract class UseCase {
}
