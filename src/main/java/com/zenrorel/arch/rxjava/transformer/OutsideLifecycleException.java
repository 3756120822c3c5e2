/*
 * Unchecked IllegalStateException subtype that only passes its detail message up.
 */
package com.zenrorel.arch.rxjava.transformer;

public class OutsideLifecycleException extends IllegalStateException {

    public OutsideLifecycleException(String detailMessage) {
        super(detailMessage);
    }

}
