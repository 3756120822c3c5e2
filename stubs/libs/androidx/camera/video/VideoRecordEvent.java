// Stand-in for CameraX's VideoRecordEvent (not served by Maven Central here): the start and finalize
// events of a recording.
package androidx.camera.video;

public abstract class VideoRecordEvent {
    VideoRecordEvent() {
    }

    public static final class Start extends VideoRecordEvent {
        Start() {
        }
    }

    public static final class Finalize extends VideoRecordEvent {
        private final OutputResults outputResults;
        private final int error;

        Finalize(OutputResults outputResults, int error) {
            this.outputResults = outputResults;
            this.error = error;
        }

        public boolean hasError() {
            return error != 0;
        }

        public int getError() {
            return error;
        }

        public OutputResults getOutputResults() {
            return outputResults;
        }
    }
}
