// Stand-in for CameraScan's Analyzer (not served by Maven Central here): turns camera frames into results
// of type T (the stand-in camera delivers no frames).
package com.king.camera.scan.analyze;

public interface Analyzer<T> {
}
