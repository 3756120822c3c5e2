// Stand-in for CameraX's Recorder (not served by Maven Central here): holds the quality and hands out
// recordings to a MediaStore target.
package androidx.camera.video;

import android.content.Context;

public final class Recorder implements VideoOutput {
    final QualitySelector qualitySelector;

    private Recorder(QualitySelector qualitySelector) {
        this.qualitySelector = qualitySelector;
    }

    public PendingRecording prepareRecording(Context context, MediaStoreOutputOptions options) {
        return new PendingRecording(options, qualitySelector.quality);
    }

    public static final class Builder {
        private QualitySelector qualitySelector = QualitySelector.from(Quality.HD);

        public Builder setQualitySelector(QualitySelector qualitySelector) {
            this.qualitySelector = qualitySelector;
            return this;
        }

        public Recorder build() {
            return new Recorder(qualitySelector);
        }
    }
}
