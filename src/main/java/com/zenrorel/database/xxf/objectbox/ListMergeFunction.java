/*
 * Merges a local list with server items keyed by long id into one list; it may throw.
 */
package com.zenrorel.database.xxf.objectbox;

import java.util.List;
import java.util.Map;

public interface ListMergeFunction<T> {
    List<T> apply(List<T> localData, Map<Long, T> serverDataMap) throws Exception;
}
