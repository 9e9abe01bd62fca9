/*
 * Decodes Base64 image content, writes it as a PNG named after a product id into a fixed app
 * folder on external storage, and can empty that folder again. getOutputImagePath creates the
 * folder when needed and returns null for ids whose resolved path falls outside it.
 * saveImageToSdCard builds on that path and reports failures through NetworkErrorLogger, returning
 * null instead of the path.
 */
package com.evsanor.tabletapp.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import com.evsanor.tabletapp.ui.login.data.GetImageResponse;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    private static final String PHOTO_PATH_SUFFIX = "/Files/ImageTemp";

    private static final String PHOTO_TYPE = ".png";

    /**
     * Returns null if the folder cannot be created or the file would land outside it. For example,
     * id "42" gives ".../Files/ImageTemp/42.png".
     */
    public static String getOutputImagePath(final String productId) {

        final File paths = new File(Environment.getExternalStorageDirectory() + "/Android/data/com.evsanor.tabletapp" + PHOTO_PATH_SUFFIX);
        if (!paths.exists()) {
            if (!paths.mkdirs()) {
                return null;
            }
        }
        final String fullPath = productId + PHOTO_TYPE;
        final String imagePath = paths.getPath() + File.separator + fullPath;
        // An id such as "../x" canonicalizes to the parent directory and is rejected here.
        if (!isInsideDirectory(paths, new File(imagePath))) {
            return null;
        }
        return imagePath;
    }

    private static boolean isInsideDirectory(File directory, File file) {
        try {
            // The trailing separator keeps a sibling folder such as "ImageTempX" from passing the
            // prefix test.
            String basePath = directory.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    // This clears all the product images saved to sd card
    public static void clearCachedImages(Context context) {

        File f = null;
        try {
            f = new File(Environment.getExternalStorageDirectory() + "/Android/data/com.evsanor.tabletapp" + PHOTO_PATH_SUFFIX);
            if (f.isDirectory())
            {
                // Only direct entries are deleted, and a subfolder that still has contents stays,
                // because File.delete fails on non-empty directories.
                for(String c : f.list())
                    new File(f, c).delete();
            }
            // The folder itself is only scheduled for removal when the JVM exits.
            f.deleteOnExit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String saveImageToSdCard(String productId, String imageContent){
        byte[] imageBytes = Base64.decode(imageContent, Base64.DEFAULT);
        String imagePath = ImageUtil.getOutputImagePath(productId);
        // A null path from getOutputImagePath makes File throw here, so the catch logs it and
        // returns null. The stream is closed on failure too.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(new File(imagePath)))) {
            bos.write(imageBytes);
            bos.flush();
            return imagePath;
        } catch (Exception e) {
            NetworkErrorLogger.sendErrorLogsToCrashlytics(e);
            return null;
        }
    }

    /**
     * Takes the product id and the Base64 image from the response.
     */
    public static String saveImageToSdCard(GetImageResponse response){
        return saveImageToSdCard(response.getProductId(), response.getImage());
    }

}
