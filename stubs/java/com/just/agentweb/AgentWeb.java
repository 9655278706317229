// Stand-in for AgentWeb 4.x (com.just.agentweb, not served), over android.webkit.WebView.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView (JavaScript and DOM storage on) put into a parent view, with a progress bar on top,
 * the given chrome and view clients, and extra HTTP headers for a URL.
 */
public class AgentWeb {

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private final WebView webView;
    private final Map<String, Map<String, String>> headers;

    private AgentWeb(AgentBuilder b) {
        webView = new WebView(b.activity);
        configure(webView.getSettings());
        FrameLayout frame = new FrameLayout(b.activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (b.indicatorColor != null) {
            ProgressBar bar = new ProgressBar(b.activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            bar.setProgressTintList(ColorStateList.valueOf(b.indicatorColor));
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, b.indicatorHeightDp,
                    b.activity.getResources().getDisplayMetrics());
            frame.addView(bar, new FrameLayout.LayoutParams(-1, Math.max(1, height)));
            if (b.chromeClient != null) b.chromeClient.indicator = bar;
        }
        if (b.chromeClient != null) webView.setWebChromeClient(b.chromeClient);
        webView.setWebViewClient(b.viewClient != null ? b.viewClient : new android.webkit.WebViewClient());
        if (b.parent != null) b.parent.addView(frame, b.parentLayoutParams);
        headers = b.headers;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private static void configure(WebSettings settings) {
        // Only these four settings are set in this stub, while AgentWeb's default settings also
        // change cache mode, zoom and several others.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
    }

    private void load(String url) {
        Map<String, String> extra = headers.get(url);
        if (extra != null) webView.loadUrl(url, extra); else webView.loadUrl(url);
    }

    /** Goes one page back in the WebView's history; false when there is none. */
    public boolean back() {
        // Only the page history is checked here; AgentWeb's own back() first leaves full-screen
        // video, if one is showing, before going back a page.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return webView::getSettings;
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    /** Runs a page function: quickCallJs("f", "a") runs f('a'); quickCallJs("f()") runs f(). */
    public JsAccessEntrace getJsAccessEntrace() {
        return (method, params) -> {
            StringBuilder js = new StringBuilder(method);
            if (params.length > 0 || !method.contains("(")) {
                js.append('(');
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) js.append(',');
                    js.append('\'').append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
                }
                js.append(')');
            }
            webView.evaluateJavascript(js.toString(), null);
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
            }

            @Override
            public void onPause() {
                webView.onPause();
            }

            @Override
            public void onDestroy() {
                if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
                webView.destroy();
            }
        };
    }

    public interface IAgentWebSettings {
        WebSettings getWebSettings();
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public interface JsInterfaceHolder {
        JsInterfaceHolder addJavaObject(String name, Object object);
    }

    public interface JsAccessEntrace {
        void quickCallJs(String method, String... params);
    }

    public interface WebLifeCycle {
        void onResume();

        void onPause();

        void onDestroy();
    }

    /** The chain AgentWeb.with(activity)...createAgentWeb().ready().go(url). */
    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams parentLayoutParams;
        private Integer indicatorColor;
        private int indicatorHeightDp;
        private WebChromeClient chromeClient;
        private WebViewClient viewClient;
        private final Map<String, Map<String, String>> headers = new HashMap<>();

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.parentLayoutParams = layoutParams;
            return this;
        }

        /** A progress bar of this colour and height (dp; -1 for 2) over the page. */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeightDp = heightDp < 0 ? 2 : heightDp;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            viewClient = client;
            return this;
        }

        /** Headers sent when loading [url]. */
        public AgentBuilder additionalHttpHeader(String url, Map<String, String> headers) {
            this.headers.put(url, new HashMap<>(headers));
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** A made AgentWeb before its first page. */
    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * Does nothing in this stub, since createAgentWeb has already built the WebView; in
         * AgentWeb, ready() finishes that setup, and go() calls it if it was skipped.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) agentWeb.load(url);
            return agentWeb;
        }
    }
}
