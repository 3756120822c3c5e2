// Stand-in for AppUpdate's OnDownloadListener (not served by Maven Central here): told of a download's
// progress (bytes so far of max) and of its failure.
package com.azhon.appupdate.listener;

public interface OnDownloadListener {
    void downloading(int max, int progress);

    void error(Throwable e);
}
