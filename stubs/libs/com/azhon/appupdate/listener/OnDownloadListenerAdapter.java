// Stand-in for AppUpdate's OnDownloadListenerAdapter (not served by Maven Central here): an
// OnDownloadListener that ignores every call, for overriding only the needed ones.
package com.azhon.appupdate.listener;

public class OnDownloadListenerAdapter implements OnDownloadListener {
    @Override
    public void downloading(int max, int progress) {
    }

    @Override
    public void error(Throwable e) {
    }
}
