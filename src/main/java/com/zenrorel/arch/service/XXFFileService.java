/*
 * Adds to StringFileService a static getDefault that returns XXFileServiceImpl.getInstance().
 */
package com.zenrorel.arch.service;

public interface XXFFileService extends StringFileService {

    public static XXFFileService getDefault() {
        return XXFileServiceImpl.getInstance();
    }

}
