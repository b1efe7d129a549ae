/*
 * Shows COVID content in a WebView, chosen by a string stored in SP. onCreate compares that
 * string, case-sensitively, against five values. "SOP" and "GUIDE" load pages under the
 * attendance-photo base, and "hospital" loads an external dashboard. "Video" and "Video1" build a
 * small HTML page holding a video element and load it as data. Any other value leaves the WebView
 * blank. Every branch calls initWebView first, then posts the load to the view's queue so it runs
 * after onCreate returns.
 */
package com.norravo.myhr.covid;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.R;
import com.norravo.myhr.constant.Globals;
import com.norravo.myhr.sp.SP;

public class CovidVideoActivity extends AppCompatActivity {
    String video_url = "https://hr-portal.example:8040/AttendancePhoto/Covid_19.mp4";
    String video_url2 = "https://hr-portal.example:8040/AttendancePhoto/Covid_19.mp4";
    VideoView video;
    ProgressDialog pd;
    WebView webView;
    SP sp;
    StringBuilder sb;
    RelativeLayout relativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_covid);

        webView = findViewById(R.id.webView);
        relativeLayout = findViewById(R.id.relativeLayout);

        // Checked only at creation, so the layout's visibility follows the orientation the
        // activity was created in. It is shown in portrait and hidden otherwise.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            relativeLayout.setVisibility(View.VISIBLE);
        else
            relativeLayout.setVisibility(View.GONE);

        sp = new SP(CovidVideoActivity.this);

        String c = "SOP";
        // getCovid19URL is called again for each comparison and must not return null, or equals
        // throws.
        if (sp.getCovid19URL().equals(c)) {
            initWebView();

            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(Globals.constimagePathURlAttendance + "sop/covid.html");
                }
            });

        } else if (sp.getCovid19URL().equals("GUIDE")) {

            initWebView();

            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(Globals.constimagePathURlAttendance + "Covid_19_guide/index.html");
                }
            });
        }else if (sp.getCovid19URL().equals("hospital")) {
            initWebView();

            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("https://www.divcommpunecovid.com/ccsbeddashboard/hsr");
                }
            });
        } else if (sp.getCovid19URL().equals("Video")) {
            // Builds a page with a full-width, half-height video element that has controls and
            // takes its source from the attendance-photo base.
            sb = new StringBuilder();
            sb.append("<!DOCTYPE html>");
            sb.append("<html>");
            sb.append("<body>");
            sb.append("<video width=\"100%\" height=\"50%\" controls>");

            sb.append("  <source src=\"" + Globals.constimagePathURlAttendance + "Covid_19.mp4\" type=\"video/mp4\">");
            sb.append("</video>");
            sb.append("</body>");
            sb.append("</html>");

            initWebView();

            webView.post(new Runnable() {
                @Override
                public void run() {
                    // With a null base URL the page is loaded as plain data. The video source is
                    // an absolute address, so it needs no base.
                    webView.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
                }
            });
        }else if (sp.getCovid19URL().equals("Video1")) {
            sb = new StringBuilder();
            sb.append("<!DOCTYPE html>");
            sb.append("<html>");
            sb.append("<body>");
            sb.append("<video width=\"100%\" height=\"50%\" controls>");

            sb.append("  <source src=\"" + Globals.constimagePathURlAttendance + "SandeepMaheswari.mp4\" type=\"video/mp4\">");
            sb.append("</video>");
            sb.append("</body>");
            sb.append("</html>");

            initWebView();

            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
                }
            });
        }

    }

    /**
     * Closes the screen; the View parameter lets it serve as a click handler.
     */
    public void gotoBack(View view) {
        finish();
    }

    private void initWebView() {
        // JavaScript and built-in zoom are turned on for every branch. A new WebChromeClient
        // replaces any earlier one on each call.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setBuiltInZoomControls(true);


    }
}
