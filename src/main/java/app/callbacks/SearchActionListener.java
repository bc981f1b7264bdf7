/*
 * Editor-action handler for the search field of DownloadActivity. On the search action it trims
 * the typed text into the activity's searchQuery and loads the site's search page for that query
 * in the activity's WebView. It then hides the keyboard and clears focus from the field.
 */
package app.callbacks;

import android.net.Uri;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.belvofen.font.DownloadActivity;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final DownloadActivity activity;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        boolean requestFocus = false;
        DownloadActivity downloadActivity = this.activity;
        // Other actions return false so the default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // searchQuery is updated even when the trimmed text is empty: three spaces leave it as
            // "", and no page is loaded.
            downloadActivity.searchQuery = downloadActivity.searchInput.getText().toString().trim();
            if (!downloadActivity.searchQuery.equals("")) {
                // Uri.encode percent-escapes the query, so "comic sans" is sent as "comic%20sans".
                downloadActivity.webView.loadUrl("https://www.dafont.com/search.php?q=" + Uri.encode(downloadActivity.searchQuery));
                // Dismiss keyboard and remove focus from the search field
                if (downloadActivity.getCurrentFocus() != null) {
                    ((InputMethodManager) downloadActivity.getSystemService("input_method"))
                            .hideSoftInputFromWindow(downloadActivity.getCurrentFocus().getWindowToken(), 0);
                }
                downloadActivity.searchInput.clearFocus();
            }
            // The search action is reported as handled even for an empty query.
            requestFocus = true;
        }
        return requestFocus;
    }

    public SearchActionListener(DownloadActivity activity) {
        this.activity = activity;
    }
}
