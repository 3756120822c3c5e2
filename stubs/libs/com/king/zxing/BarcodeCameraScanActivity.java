// Stand-in for ZXingLite's BarcodeCameraScanActivity (not served by Maven Central here): a scan screen;
// shows its layout and gives the scanning camera the screen's analyzer.
package com.king.zxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;

public abstract class BarcodeCameraScanActivity extends AppCompatActivity {
    private CameraScan<Result> cameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    public void initUI() {
        cameraScan = new CameraScan<>();
        initCameraScan(cameraScan);
    }

    public void initCameraScan(CameraScan<Result> cameraScan) {
        cameraScan.setAnalyzer(createAnalyzer());
    }

    public abstract Analyzer<Result> createAnalyzer();

    public abstract void onScanResultCallback(AnalyzeResult<Result> result);

    public abstract int getLayoutId();

    public CameraScan<Result> getCameraScan() {
        return cameraScan;
    }
}
