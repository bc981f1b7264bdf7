/*
 * Handles three DownloadActivity buttons by switching_field. 0 reloads the current page and spins
 * the back icon. 1 switches between the content and the no-internet layout by connectivity. Any
 * other value runs a search in the WebView.
 */
package app.callbacks;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;

import com.belvofen.font.DownloadActivity;

public final class DownloadActivityClickListener implements View.OnClickListener {

    public final int switching_field;
    public final DownloadActivity activity;

    public DownloadActivityClickListener(final DownloadActivity downloadActivity, final int switching_field) {
        this.switching_field = switching_field;
        this.activity = downloadActivity;
    }

    @Override
    public final void onClick(View v) {
        final DownloadActivity contextThat = this.activity;
        switch (switching_field) {
            case 0:
                String currentUrl = contextThat.webView.getUrl();
                // getUrl is null before any page has loaded; the reload is then skipped, but the
                // icon still spins.
                if (currentUrl != null) contextThat.webView.loadUrl(currentUrl);

                RotateAnimation rotateAnimation = new RotateAnimation(
                        0f, 720f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                );
                rotateAnimation.setDuration(1000);
                rotateAnimation.setFillAfter(true);
                // With one REVERSE repeat, the icon turns 720 degrees forward and then back, about
                // two seconds in total, and fillAfter keeps its final state.
                rotateAnimation.setRepeatCount(1);
                rotateAnimation.setRepeatMode(Animation.REVERSE);

                contextThat.backIcon.startAnimation(rotateAnimation);
                break;
            case 1:
                if (!contextThat.isOffline()) {
                    contextThat.contentLayout.setVisibility(View.VISIBLE);
                    contextThat.noInternetLayout.setVisibility(View.GONE);

                    // The page is reloaded only once the network is back.
                    String url = contextThat.webView.getUrl();
                    if (url != null) {
                        contextThat.webView.loadUrl(url);
                    }
                } else {
                    contextThat.contentLayout.setVisibility(View.GONE);
                    contextThat.noInternetLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // The trimmed text is stored on the activity, so a query of only spaces becomes
                // empty and nothing loads.
                contextThat.searchQuery = contextThat.searchInput.getText().toString().trim();

                if (!contextThat.searchQuery.equals("")) {
                    String query = contextThat.searchQuery;

                    // Uri.encode escapes the query; for example, "sans serif" becomes
                    // "sans%20serif".
                    String searchUrl = "https://www.dafont.com/search.php?q=" + Uri.encode(query);
                    contextThat.webView.loadUrl(searchUrl);

                    // getCurrentFocus can be null, so the keyboard is hidden only when some view
                    // holds focus.
                    if (contextThat.getCurrentFocus() != null) {
                        InputMethodManager imm = (InputMethodManager) contextThat.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(contextThat.getCurrentFocus().getWindowToken(), 0);
                    }
                    contextThat.searchInput.clearFocus();
                }
                break;
        }
    }
}
