/*
 * Shows one web page in a WebView under a caller-chosen title: newInstance stores a title resource
 * id and a URL resource id in the arguments, the title feeds the action bar, and onCreateView
 * resolves the URL resource and loads it after selecting the support drawer item.
 */
package com.valrarel.quell.ui.support.legal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;

import javax.inject.Inject;

public class WebViewOnlyFragment extends QuellFragment {
    /**
     * Keys into the arguments bundle; both values are resource ids, not text.
     */
    private static final String ARG_PARAM_TITLE_ID = "arg_title_id";
    private static final String ARG_PARAM_URL_ID = "arg_url_id";

    @Inject
    MainMenuViewModel mainMenuViewModel;

    public WebViewOnlyFragment() {}

    /**
     * Instances must come from here, since the other methods read both ids from getArguments() and
     * the public constructor sets no arguments.
     */
    public static WebViewOnlyFragment newInstance(int titleId, int urlStringId) {
        WebViewOnlyFragment fragment = new WebViewOnlyFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM_TITLE_ID, titleId);
        args.putInt(ARG_PARAM_URL_ID, urlStringId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mainMenuViewModel.selectItem(R.id.drawer_support);
        WebView webView = (WebView) view.findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());

        String url = getString(getArguments().getInt(ARG_PARAM_URL_ID));

        // PDFs are shown through an embedded document viewer
        if (url.endsWith(".pdf")) {
            url = "https://docs.google.com/gview?embedded=true&url=" + url;
        }

        webView.loadUrl(url);

        return view;
    }

    @Override
    protected int getActionBarTitleId() {
        return getArguments().getInt(ARG_PARAM_TITLE_ID);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.web_view_only;
    }

}
