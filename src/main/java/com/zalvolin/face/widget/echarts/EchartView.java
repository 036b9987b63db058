/*
 * WebView that draws ECharts options by loading a bundled asset page and calling its loadEcharts
 * JavaScript function with the option's JSON. The first refresh stores the option and starts
 * loading the page, and onPageFinished then passes the stored option in. Later refreshes call
 * loadEcharts directly without reloading the page.
 */
package com.zalvolin.face.widget.echarts;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.abel533.echarts.json.GsonOption;

/**
 * echarts 控件
 */

public class EchartView extends WebView {
    private static final String TAG = EchartView.class.getSimpleName();

    private GsonOption gsonOption;
    /**
     * Set to true as soon as the page load starts, not when it finishes.
     */
    private boolean isLoaded = false;

    public EchartView(Context context) {
        this(context, null);
    }

    public EchartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EchartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings webSettings = this.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The safe browsing setting exists only from API 26, hence the version guard.
            webSettings.setSafeBrowsingEnabled(false);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        // 不显示缩放控件
        webSettings.setDisplayZoomControls(false);

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Reads gsonOption when the page finishes, so the option stored by the most recent
                // refresh is the one drawn.
                view.loadUrl("javascript:loadEcharts(" + gsonOption.toString() + ");");
                super.onPageFinished(view, url);
            }
        });
    }

    public void refreshEchartsWithOption(GsonOption option) {
        // A null option is ignored and leaves the current chart unchanged.
        if (option == null) {
            return;
        }
        this.gsonOption = option;
        if (!isLoaded) {
            loadUrl("file:///android_asset/echart.html");
            isLoaded = true;
        } else {
            loadUrl("javascript:loadEcharts(" + gsonOption.toString() + ");");
        }
    }
}
