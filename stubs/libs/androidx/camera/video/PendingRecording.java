// Stand-in for CameraX's PendingRecording (not served by Maven Central here): starts a recording and
// reports its events through the given executor.
package androidx.camera.video;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class PendingRecording {
    private final MediaStoreOutputOptions options;
    private final Quality quality;

    PendingRecording(MediaStoreOutputOptions options, Quality quality) {
        this.options = options;
        this.quality = quality;
    }

    public Recording start(Executor executor, Consumer<VideoRecordEvent> listener) {
        executor.execute(() -> listener.accept(new VideoRecordEvent.Start()));
        return new Recording(executor, listener, options, quality);
    }
}
