/*
 * Reads the title and address extras from the intent that started it, shows the title, and loads
 * the address into the WebView from its layout, which setContentView must inflate before
 * findViewById can find it.
 */
package com.fsn.rajasthantet;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The page a card of Env opens: NEWS_TITLE is shown as the title and NEWS_URL is loaded in a
 * WebView.
 */
public class Web extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        setTitle(getIntent().getStringExtra("NEWS_TITLE"));

        WebView webView = findViewById(R.id.webView);
        webView.loadUrl(getIntent().getStringExtra("NEWS_URL"));
    }
}
