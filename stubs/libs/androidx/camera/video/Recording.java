// Stand-in for CameraX's Recording (not served by Maven Central here): a running recording. This
// device's camera sees nothing (a dark frame): stopping saves the recording as a MediaStore row of the
// given collection and values, holding one line per frame (size, lens, time), and finalizes with its
// Uri; when the store takes no row it finalizes with the "no valid data" error and no file.
package androidx.camera.video;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.util.Consumer;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

public final class Recording implements AutoCloseable {
    /** Finalize error: the recording ended without any captured frame. */
    static final int ERROR_NO_VALID_DATA = 1;
    /** Frames per second of this camera. */
    static final int FPS = 30;

    private final Executor executor;
    private final Consumer<VideoRecordEvent> listener;
    private final MediaStoreOutputOptions options;
    private final Quality quality;
    private final long started = SystemClock.elapsedRealtime();
    private boolean finished;

    Recording(Executor executor, Consumer<VideoRecordEvent> listener, MediaStoreOutputOptions options, Quality quality) {
        this.executor = executor;
        this.listener = listener;
        this.options = options;
        this.quality = quality;
    }

    public void stop() {
        synchronized (this) {
            if (finished) return;
            finished = true;
        }
        long ms = SystemClock.elapsedRealtime() - started;
        Uri uri = null;
        try {
            uri = options.contentResolver.insert(options.collectionUri, options.contentValues);
            if (uri != null) {
                OutputStream out = options.contentResolver.openOutputStream(uri);
                try {
                    for (long f = 0; f <= ms * FPS / 1000; f++) {
                        out.write((quality.width + "x" + quality.height + " front " + f * 1000 / FPS + "ms dark\n").getBytes(StandardCharsets.US_ASCII));
                    }
                    out.flush();
                } finally {
                    try {
                        out.close();
                    } catch (Exception e) { // the frames are written: a store failing to close its stream loses none
                        Log.w("Recording", "closing " + uri, e);
                    }
                }
            }
        } catch (Exception e) {
            Log.w("Recording", "not saved", e);
            uri = null;
        }
        VideoRecordEvent.Finalize event = uri == null
                ? new VideoRecordEvent.Finalize(new OutputResults(Uri.EMPTY), ERROR_NO_VALID_DATA)
                : new VideoRecordEvent.Finalize(new OutputResults(uri), 0);
        executor.execute(() -> listener.accept(event));
    }

    @Override
    public void close() {
        stop();
    }
}
