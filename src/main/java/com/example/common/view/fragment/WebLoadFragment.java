package com.example.common.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.common.R;
import com.example.common.R2;
import com.example.common.presenter.impl.BasePresenter;

/**
 * Shows the page given as argument "url", with a progress bar that runs while it loads.
 */
@Route(path = "/common/fragment/web_load")
public class WebLoadFragment extends BaseFragment {

    @BindView(R2.id.process_bar)
    ProgressBar mProgressBar;

    private WebView mWebView;

    @Override
    protected int getContentViewId() {
        return R.layout.common_fragment_web_load;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        mWebView = mView.findViewById(R.id.webview);
        WebSettings settings = mWebView.getSettings();
        // The pages are script-driven single-page apps that keep state in local storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open in this view rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mProgressBar == null) {
                    return;
                }
                mProgressBar.setProgress(newProgress);
                // The bar is hidden once the page is complete.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle arguments = getArguments();
        String url = arguments == null ? null : arguments.getString("url");
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * The WebView is taken out of the tree before it is destroyed.
     */
    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            mWebView.stopLoading();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }
}
