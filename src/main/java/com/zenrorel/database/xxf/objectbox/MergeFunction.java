/*
 * Combines a local and a cloud instance of T into one result; it may throw.
 */
package com.zenrorel.database.xxf.objectbox;

public interface MergeFunction<T> {
    T apply(T local, T cloud) throws Exception;
}
