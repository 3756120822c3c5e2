// Stand-in for CameraX's MediaStoreOutputOptions (not served by Maven Central here): where a recording
// goes (resolver, collection and the row's values).
package androidx.camera.video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

/**
 * Holds the resolver, collection Uri and row values a recording goes to; unset values stay an
 * empty ContentValues.
 */
public final class MediaStoreOutputOptions {
    final ContentResolver contentResolver;
    final Uri collectionUri;
    final ContentValues contentValues;

    private MediaStoreOutputOptions(Builder b) {
        contentResolver = b.contentResolver;
        collectionUri = b.collectionUri;
        contentValues = b.contentValues;
    }

    public static final class Builder {
        private final ContentResolver contentResolver;
        private final Uri collectionUri;
        private ContentValues contentValues = new ContentValues();

        public Builder(ContentResolver contentResolver, Uri collectionUri) {
            this.contentResolver = contentResolver;
            this.collectionUri = collectionUri;
        }

        public Builder setContentValues(ContentValues contentValues) {
            this.contentValues = contentValues;
            return this;
        }

        public MediaStoreOutputOptions build() {
            return new MediaStoreOutputOptions(this);
        }
    }
}
