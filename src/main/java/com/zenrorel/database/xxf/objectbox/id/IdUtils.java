package com.zenrorel.database.xxf.objectbox.id;

/**
 * 生成ID的工具类
 */
public class IdUtils {

    /**
     * 生成ID
     *
     * @param tag tag标签
     * @return 生成的ID
     */
    public static long generateId(String tag) {
        // Equal tags always give the same id; distinct tags can collide, since the hash is 32-bit.
        return MurmurHash.hash32(tag);
    }

}
