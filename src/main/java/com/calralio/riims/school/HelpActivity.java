/*
 * Shows a web page full-screen in a WebView and takes its URL and toolbar title from the launching
 * intent. When SCREEN_PRIVACY is true it loads the stored privacy policy URL. Otherwise it uses
 * the first non-null extra among PDF_URL, DETAILED LINK, PAYSLIP LINK, RE-ENROLLMENT LINK and
 * BMC_APPRAISAL_LINK, falling back to LINK. For these pages a loading dialog appears and the
 * WebViewClient closes it when a page finishes. Link pages also get a wiped cookie and cache state
 * plus token and department cookies before loading. If the network check fails, only a toast is
 * shown.
 */
package com.calralio.riims.school;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.storage.AppUtils;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.util.MySharedPreference;

import es.dmoral.toasty.Toasty;
import com.bumptech.glide.Glide;

public class HelpActivity extends BaseActivity {
    WebView webView;
    Dialog loadingDialog;
    private Toolbar toolbar;
    TextView poweredText, toolbarTitle;
    private TextView loadingMessage;
    ImageView  cameraIcon, syncIcon, downloadIcon, loadingImage;
    /**
     * Set only outside privacy mode and only when PDF_URL is absent; it can stay null when the
     * LINK fallback extra is missing too.
     */
    String link;
    /**
     * Filled only from PDF_URL; the load step later checks the intent extra again, not this field.
     */
    String pdfUrl;
    boolean privacyScreen;
    MySharedPreference prefs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, so these two calls must stay
        // above it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_help);
        prefs = new MySharedPreference(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        poweredText = findViewById(R.id.powered_text);
        poweredText.setText(prefs.getPref("POWERED_BY_LABLE"));
        // A missing extra counts as false, so an intent without it always takes the link path
        // below.
        privacyScreen = getIntent().getBooleanExtra("SCREEN_PRIVACY", false);
        if (!privacyScreen) {
            // First match wins: an intent carrying both DETAILED LINK and PAYSLIP LINK loads the
            // DETAILED LINK value.
            if (getIntent().getStringExtra("PDF_URL") != null) {
                pdfUrl = getIntent().getStringExtra("PDF_URL");
            } else if (getIntent().getStringExtra("DETAILED LINK") != null) {
                link = getIntent().getStringExtra("DETAILED LINK");
            } else if (getIntent().getStringExtra("PAYSLIP LINK") != null) {
                link = getIntent().getStringExtra("PAYSLIP LINK");
            } else if (getIntent().getStringExtra("RE-ENROLLMENT LINK") != null) {
                link = getIntent().getStringExtra("RE-ENROLLMENT LINK");
            }else if (getIntent().getStringExtra("BMC_APPRAISAL_LINK") != null) {
                link = getIntent().getStringExtra("BMC_APPRAISAL_LINK");
            }
            else {
                link = getIntent().getStringExtra("LINK");
            }
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // getNavigationIcon returns null when no navigation icon is set, so this tint depends on
        // the up button being enabled just above.
        toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this,R.color.white), PorterDuff.Mode.SRC_ATOP);
        // Loading dialog
        loadingDialog = new Dialog(this);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cancelable, so the user can close the slow-network dialog with back before the page
        // finishes.
        loadingDialog.setCancelable(true);
        loadingDialog.getWindow().setGravity(Gravity.CENTER);
        webView = findViewById(R.id.wv_help);
        toolbarTitle = findViewById(R.id.toolbar_name);
        cameraIcon = findViewById(R.id.iv_camera);
        downloadIcon = findViewById(R.id.iv_download);
        syncIcon = findViewById(R.id.sync);
        cameraIcon.setVisibility(View.GONE);
        syncIcon.setVisibility(View.GONE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (privacyScreen) {
            toolbarTitle.setText(getResources().getString(R.string.help));
        } else {
            // Runs the same key order as the URL chain above, so the title always matches the
            // extra that supplied the URL.
            if (getIntent().getStringExtra("PDF_URL") != null) {
                toolbarTitle.setText(getResources().getString(R.string.time_table));
            } else if (getIntent().getStringExtra("DETAILED LINK") != null) {
                toolbarTitle.setText(getResources().getString(R.string.detailed_report));
            } else if (getIntent().getStringExtra("PAYSLIP LINK") != null) {
                toolbarTitle.setText(getResources().getString(R.string.services));
            } else if (getIntent().getStringExtra("RE-ENROLLMENT LINK") != null) {
                toolbarTitle.setText("Student re-enrollment");
            }else if (getIntent().getStringExtra("BMC_APPRAISAL_LINK") != null) {
                toolbarTitle.setText("BMC Appraisal");
            }
            else {
                toolbarTitle.setText(getResources().getString(R.string.absenteesList));
            }
        }
        toolbar.setNavigationOnClickListener(view -> navigateBack(view));
        // Both branches load only when a network is reported; offline, the WebView stays empty
        // apart from the toast.
        if (AppUtils.getInstance(this).isNetworkAvailable()) {
            if (privacyScreen) {
                // Privacy pages get neither the loading dialog nor the custom WebViewClient, so
                // nothing here has to dismiss a dialog.
                webView.loadUrl(prefs.getPref("PRIVACYPOLICYURL"));
            } else {
                // Shown before the client is attached; onPageFinished below is the only place that
                // closes it.
                showLoadingDialog();
                webView.setWebViewClient(new WebViewClient() {
                    public void onPageFinished(WebView view, String url) {
                        // onPageFinished can fire more than once, for redirects or in-page
                        // navigations, so the isShowing check keeps a repeat call from dismissing
                        // a dialog that is already gone.
                        if (loadingDialog.isShowing())
                            loadingDialog.dismiss();
                    }
                    @Override
                    public void onReceivedError(WebView view, int errorCode,
                                                String description, String failingUrl) {
                        Toasty.info(HelpActivity.this, "Error:" + description, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Loads every navigated URL in this same WebView and returns true, so the
                        // system does not hand the link to another app.
                        view.loadUrl(url);
                        return true;
                    }
                });
                if (getIntent().getStringExtra("PDF_URL") != null) {
                    webView.loadUrl(pdfUrl);
                } else {

                    Log.e("LINK", "..." + link);

                    CookieManager cookieManager = CookieManager.getInstance();
                    // A null callback means nothing is told when the asynchronous removal
                    // completes; flush then writes the cookie store to disk.
                    CookieManager.getInstance().removeAllCookies(null);
                    CookieManager.getInstance().flush();
                    // Clears cache, form data, history and SSL choices so nothing from an earlier
                    // page carries into this load; because history is cleared, back from the first
                    // page closes the screen.
                    webView.clearCache(true);
                    webView.clearFormData();
                    webView.clearHistory();

                    webView.clearSslPreferences();
                    cookieManager.setAcceptCookie(true);
                    // The page reads the session token and department code from cookies
                    String jwttoken = "token=" + ((prefs.getPref("JWT_ACCESSTOKEN") == null) ? "guest" : prefs.getPref("JWT_ACCESSTOKEN"));
                    String department = "SERVICECODEDEPT=" + (prefs.getPref("SERVICECODEDEPT") != null ? prefs.getPref("SERVICECODEDEPT") : "guest");
                    // Both cookies are scoped to the link URL itself, so they are set for exactly
                    // the page about to load.
                    cookieManager.setCookie(link,jwttoken);
                    cookieManager.setCookie(link,department);
                    // Allows cookies for content from other domains that is embedded in the loaded
                    // page.
                    cookieManager.setAcceptThirdPartyCookies(webView, true);
                    webView.loadUrl(link);

                }
            }
        } else {
            Toasty.info(this, getResources().getString(R.string.Error_Network), Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history first and leaves the screen only when no
        // earlier page is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The toolbar arrow always closes the screen at once, unlike hardware back, which first walks
     * the web history.
     */
    private void navigateBack(View view) {
        finish();
    }

    @Override
    public void LogoutSession() {
        finish();
        System.exit(0);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void showLoadingDialog() {
        // The layout is set again on every call, so the GIF view and message are looked up fresh
        // each time.
        loadingDialog.setContentView(R.layout.dialog_slow_network);
        loadingDialog.getWindow().setGravity(Gravity.CENTER);
        loadingImage =  loadingDialog.findViewById(R.id.img_anim);
        loadingMessage = loadingDialog.findViewById(R.id.msg);
        loadingMessage.setText(getResources().getString(R.string.slow_network));
        // Glide is tied to this activity's lifecycle, so the GIF load stops when the activity is
        // destroyed.
        Glide
                .with(this)
                .asGif()
                .load(R.drawable.tortoise_walking)
                .into(loadingImage);
        loadingDialog.show();
    }

}
