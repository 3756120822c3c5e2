// Stand-in for the ZOLOZ SDK's BioUploadResult (not served by any registry here): the result of an
// upload of collected data.
package com.alipay.mobile.security.bio.service;

public class BioUploadResult {
}
