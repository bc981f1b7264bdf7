package utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * File helpers of the font screens.
 */
public final class FontFileUtils {

    /**
     * This is true for directories as well as files.
     */
    public static boolean exists(String path) {
        return new File(path).exists();
    }

    // Null when the file cannot be decoded as an image.
    public static Bitmap decodeBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
