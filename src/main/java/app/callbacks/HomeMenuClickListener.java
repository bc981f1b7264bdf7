/*
 * Dispatches HomeActivity's menu buttons by switching_field. 0 and 1 open ViewDownloadActivity and
 * DownloadActivity. 2, 4 and any other value open URLs held on the activity in a viewer. 3 shares
 * a promotional text through a chooser.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.belvofen.font.DownloadActivity;
import com.belvofen.font.HomeActivity;
import com.belvofen.font.ViewDownloadActivity;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final int switching_field;
    public final HomeActivity activity;

    public HomeMenuClickListener(final HomeActivity activity, final int switching_field) {
        this.switching_field = switching_field;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        switch (switching_field) {
            case 0:
                Intent intent = new Intent(activity, ViewDownloadActivity.class);
                activity.startActivity(intent);
                break;

            case 1:
                Intent intent1 = new Intent(activity, DownloadActivity.class);
                activity.startActivity(intent1);
                break;

            case 2:
                // Only ActivityNotFoundException is caught, so having no handler for the URL is
                // logged and otherwise ignored.
                try {
                    // Despite the variable's name, the URL opened here is howToUseUrl.
                    String feedbackUrl = activity.howToUseUrl;
                    Uri feedbackUri = Uri.parse(feedbackUrl);
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, feedbackUri);
                    activity.startActivity(intent2);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;

            case 3:
                try {
                    String app_link = activity.appLink;
                    // The app link goes last, after the fixed hashtag list, so the message ends
                    // with it.
                    String messageContent =
                            "Download the best font downloader app! Get access to 100M+ free fonts and more:\n\n" +
                                    "#More_than_100M+_fonts\n" +
                                    "#Awesome_Fonts\n" +
                                    "#User_friendly\n" +
                                    "#Small_App_Size\n" +
                                    "#Less_ads\n" +
                                    "#No_fee\n" +
                                    "#Free\n" +
                                    "#Simple_UI\n" +
                                    "#Search_fonts\n" +
                                    "#Lots_of_styles\n" +
                                    "#Free_to_use\n" +
                                    "#Unzip_fonts\n" +
                                    "#Share_with_your_friends\n" +
                                    "#If_you_like_please_give_5_star_rating\n\n" +
                                    "Download now and explore:\n" +
                                    app_link;

                    final Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, messageContent);
                    // EXTRA_SUBJECT is used by targets that have a subject line, such as email,
                    // and EXTRA_TEXT carries the body.
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Discover the Best Font App!");

                    // createChooser shows the share picker each time instead of a remembered
                    // default.
                    activity.startActivity(Intent.createChooser(sendIntent, "Share Via"));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing the app", Toast.LENGTH_SHORT).show();
                }
                break;

            case 4:
                try {
                    String rateUrl = activity.storeUrl;
                    Uri rateUri = Uri.parse(rateUrl);
                    Intent intent4 = new Intent(Intent.ACTION_VIEW, rateUri);
                    activity.startActivity(intent4);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;

            // Every value not listed above reaches this branch and opens privacyPolicyUrl.
            default:
                try {
                    String privacyUrl = activity.privacyPolicyUrl;
                    Uri privacyUri = Uri.parse(privacyUrl);
                    Intent intent5 = new Intent(Intent.ACTION_VIEW, privacyUri);
                    activity.startActivity(intent5);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
