package app.callbacks;

import com.belvofen.font.DownloadActivity;

/**
 * The second constructor ignores its listener argument.
 */
public final class AdResultCallback implements R1.e_2, A0.j_2 {
    public final DownloadActivity activity;

    public AdResultCallback(final DownloadActivity activity, final s2.e_2 listener) {
        this.activity = activity;
    }

    public AdResultCallback(final DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(Object obj) {
        s2.a_2 info = (s2.a_2) obj;

        int classId = DownloadActivity.classId;
        final DownloadActivity activity2 = this.activity;

        // Returns at once unless info.a is 2.
        if (info.a != 2) {
            return;
        }

        // Type 1 is tried before type 0, and type 0 is tried only if type 1 is not offered.
        boolean hasUpdate = info.a(s2.m_2.a(1)) != null;
        if (hasUpdate) {
            try {
                activity2.startUpdate(info, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        boolean hasFlexibleUpdate = info.a(s2.m_2.a(0)) != null;
        if (hasFlexibleUpdate) {
            try {
                activity2.startUpdate(info, 0);
                // If the type 0 start throws, the error is only printed.
                return;
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
