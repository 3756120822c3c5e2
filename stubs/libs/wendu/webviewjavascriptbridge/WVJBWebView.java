// Stand-in for WebViewJavascriptBridge's WVJBWebView (not served by Maven Central here): a WebView
// with a two-way message bridge. The page calls a native handler with
// window.WVJBInterface.call(name, dataJson, callbackId); the handler's answer comes back through
// window.WVJBBridge.onResult(callbackId, value). Native calls a page handler through
// window.WVJBBridge.call(name, value).
package wendu.webviewjavascriptbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class WVJBWebView extends WebView {
    private final Map<String, WVJBHandler<Object, Object>> handlers = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public WVJBWebView(Context context) {
        this(context, null);
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void call(String name, String data, String callbackId) {
                main.post(() -> {
                    WVJBHandler<Object, Object> handler = handlers.get(name);
                    if (handler != null) {
                        handler.handler(data, result -> evaluateJavascript("window.WVJBBridge&&WVJBBridge.onResult("
                                + JSONObject.quote(callbackId) + "," + toJs(result) + ")", null));
                    }
                });
            }
        }, "WVJBInterface");
    }

    @SuppressWarnings("unchecked")
    public <T, R> void registerHandler(String handlerName, WVJBHandler<T, R> handler) {
        handlers.put(handlerName, (WVJBHandler<Object, Object>) (WVJBHandler<?, ?>) handler);
    }

    public void callHandler(String handlerName) {
        callHandler(handlerName, null);
    }

    public void callHandler(String handlerName, Object data) {
        // Because of the window.WVJBBridge&& guard, this does nothing unless the page itself
        // defines WVJBBridge, since this stub injects no bridge script; the library injects its
        // own bridge script into each loaded page, so pages need not define it.
        String js = "window.WVJBBridge&&WVJBBridge.call(" + JSONObject.quote(handlerName) + "," + toJs(data) + ")";
        main.post(() -> evaluateJavascript(js, null));
    }

    private static String toJs(Object value) {
        return value == null ? "null" : value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value);
    }

    public interface WVJBResponseCallback<T> {
        void onResult(T result);
    }

    public interface WVJBHandler<T, R> {
        void handler(T data, WVJBResponseCallback<R> callback);
    }
}
