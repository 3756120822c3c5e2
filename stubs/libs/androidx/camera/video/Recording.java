// Stand-in for CameraX's Recording (not served by Maven Central here): a running recording. This
// device has no camera sensor, so no frame is ever captured: stopping it finalizes with the
// "no valid data" error and no file, as a recorder that received no frames does.
package androidx.camera.video;

import android.net.Uri;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class Recording implements AutoCloseable {
    /** Finalize error: the recording ended without any captured frame. */
    static final int ERROR_NO_VALID_DATA = 1;

    private final Executor executor;
    private final Consumer<VideoRecordEvent> listener;
    private boolean finished;

    Recording(Executor executor, Consumer<VideoRecordEvent> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void stop() {
        synchronized (this) {
            if (finished) return;
            finished = true;
        }
        VideoRecordEvent.Finalize event =
                new VideoRecordEvent.Finalize(new OutputResults(Uri.EMPTY), ERROR_NO_VALID_DATA);
        executor.execute(() -> listener.accept(event));
    }

    @Override
    public void close() {
        stop();
    }
}
