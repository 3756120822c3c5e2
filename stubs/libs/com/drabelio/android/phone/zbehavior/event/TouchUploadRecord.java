// Stand-in for the behaviour SDK's TouchUploadRecord (renamed ZOLOZ; not served by any registry here):
// the outcome of uploading a touch trace.
package com.drabelio.android.phone.zbehavior.event;

import com.alipay.mobile.security.bio.service.BioUploadResult;

public class TouchUploadRecord {
    public int resultCode;
    public BioUploadResult uploadResult;
}
