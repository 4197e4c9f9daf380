/*
 * Shows the pay slip page in a WebView, loading whatever address is stored under "SERVICEWEBURL"
 * in MySharedPreference. Leaving goes through onBackPressed, which closes this screen and opens
 * HomeStaffActivity.
 */
package com.calralio.riims.staff;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.calralio.riims.R;
import com.calralio.riims.util.MySharedPreference;

public class PaySlipActivity extends AppCompatActivity {

    MySharedPreference sharedPreference;
    TextView titleText;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_slip);
        sharedPreference = new MySharedPreference(this);
        titleText = findViewById(R.id.toolbar_name);
        webView = findViewById(R.id.wv_payslip);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Tints the up arrow white. It relies on the navigation icon set up by
        // setDisplayHomeAsUpEnabled above, so it must stay after that call.
        toolbar.getNavigationIcon().setColorFilter(androidx.core.content.ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);

        titleText.setText(getResources().getString(R.string.payslip));

        toolbar.setNavigationOnClickListener(view -> {
            onNavigationBack(view);
        });

        WebSettings webSettings = webView.getSettings();
        // JavaScript and script-opened windows are enabled for the loaded page, while pages loaded
        // from file URLs may not read other files or cross-origin content.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webView.loadUrl(sharedPreference.getPref("SERVICEWEBURL"));
    }

    private void onNavigationBack(View view) {
        onBackPressed();
    }

    /**
     * Finishes this activity through the default back handling and then starts HomeStaffActivity
     * as a new screen, so both the up arrow and the system back key land there.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(PaySlipActivity.this, HomeStaffActivity.class));
    }
}
