/*
 * Hashes a string's UTF-8 bytes to a 32-bit int. Each full 4-byte block is mixed into h in turn,
 * and the 1 to 3 leftover bytes are mixed once. The byte length and a final shift-and-multiply
 * pass then spread the bits.
 */
package com.zenrorel.database.xxf.objectbox.id;

import java.nio.charset.StandardCharsets;

/**
 * 32-bit MurmurHash3 (x86 variant, seed 0) of a string's UTF-8 bytes.
 */
public class MurmurHash {

    public static int hash32(String text) {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        final int c1 = 0xcc9e2d51, c2 = 0x1b873593;
        int h = 0;
        int blocks = data.length / 4;
        for (int i = 0; i < blocks; i++) {
            int j = i * 4;
            // Bytes are assembled little-endian. The & 0xff stops a negative byte from
            // sign-extending over the higher bits.
            int k = (data[j] & 0xff) | (data[j + 1] & 0xff) << 8 | (data[j + 2] & 0xff) << 16 | (data[j + 3] & 0xff) << 24;
            h ^= Integer.rotateLeft(k * c1, 15) * c2;
            h = Integer.rotateLeft(h, 13) * 5 + 0xe6546b64;
        }
        int k = 0;
        int tail = blocks * 4;
        // The cases fall through: 3 leftover bytes take all three steps, while 1 leftover byte
        // takes only the last. Zero leftover bytes skip the tail.
        switch (data.length & 3) {
            case 3:
                k ^= (data[tail + 2] & 0xff) << 16;
            case 2:
                k ^= (data[tail + 1] & 0xff) << 8;
            case 1:
                k ^= data[tail] & 0xff;
                h ^= Integer.rotateLeft(k * c1, 15) * c2;
        }
        h ^= data.length;
        h ^= h >>> 16;
        h *= 0x85ebca6b;
        h ^= h >>> 13;
        h *= 0xc2b2ae35;
        h ^= h >>> 16;
        return h;
    }
}
