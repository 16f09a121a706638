package support.loan.data.cache;

import android.os.Environment;

import com.obmevel.inloancash.MyApplication;

import java.io.File;

/**
 * The loan data the app keeps on the device: the compressed photos of the profile steps and the
 * feedback (in the cache), and the public Downloads folder where the first-loan marker lives.
 */
public class LoanDataCleaner {
    /**
     * Deletes the compressed photos once they have been submitted.
     */
    public static void clearCache() {
        File[] files = new File(MyApplication.getInstance().getCacheDir(), "compressed").listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * Starts a disbursed first loan from a clean cache.
     */
    public static void reset() {
        clearCache();
    }

    /**
     * Makes sure the Downloads folder exists before the marker file is written.
     */
    public static void prepare() {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
    }
}
