// Stand-in for AgentWeb 4.x (com.just.agentweb, not served), over android.webkit.WebView.
package com.just.agentweb;

/** The page's view client. */
public class WebViewClient extends android.webkit.WebViewClient {
}
