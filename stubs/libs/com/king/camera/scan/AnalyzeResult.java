// Stand-in for CameraScan's AnalyzeResult (not served by Maven Central here): one decoded result.
package com.king.camera.scan;

public class AnalyzeResult<T> {
    private final T result;

    public AnalyzeResult(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
