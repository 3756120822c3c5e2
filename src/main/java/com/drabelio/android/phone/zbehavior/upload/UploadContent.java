/*
 * Carries upload bytes, their signature bytes and a UTF-8 flag; toString prints *** for non-null
 * arrays, so logs never show their contents.
 */
package com.drabelio.android.phone.zbehavior.upload;

public class UploadContent {
    public boolean isUTF8;
    public byte[] content;
    public byte[] contentSig;

    @Override
    public String toString() {
        return "UploadContent{" +
                "content=" + (content == null? "null": "***") +
                ", contentSig=" + (contentSig == null? "null": "***") +
                ", isUTF8=" + isUTF8 +
                '}';
    }
}
