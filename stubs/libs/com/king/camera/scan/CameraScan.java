// Stand-in for CameraScan's CameraScan (not served by Maven Central here): the scanning camera of a
// scan screen; holds its analyzer and settings (the stand-in camera delivers no frames, so nothing is
// analysed).
package com.king.camera.scan;

import com.king.camera.scan.analyze.Analyzer;

public class CameraScan<T> {
    private Analyzer<T> analyzer;
    private boolean playBeep;
    private boolean analyzeImage = true;

    public CameraScan<T> setAnalyzer(Analyzer<T> analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    public CameraScan<T> setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CameraScan<T> setAnalyzeImage(boolean analyzeImage) {
        this.analyzeImage = analyzeImage;
        return this;
    }
}
