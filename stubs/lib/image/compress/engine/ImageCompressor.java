/*
 * Compresses each loaded path in turn into a new, randomly named JPEG in the cache's compressed
 * folder. The whole batch fails on the first bad image.
 */
package image.compress.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for an image compression library: re-encodes each image as a JPEG (quality 60) whose
 * longer side is at most 1280 px, written under the cache directory's "compressed" folder.
 */
public class ImageCompressor {
    public static final int MAX_SIDE = 1280;
    public static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(List<String> paths) {
            this.paths.addAll(paths);
            return this;
        }

        /** Compresses every loaded path, in order; a path that does not decode throws IOException. */
        public List<File> get() throws IOException {
            File dir = new File(context.getCacheDir(), "compressed");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            List<File> out = new ArrayList<>();
            for (String path : paths) {
                out.add(compress(path, dir));
            }
            return out;
        }

        private File compress(String path, File dir) throws IOException {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            if (longer <= 0) {
                throw new IOException("not an image: " + path);
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 1;
            // A 4000 px side raises the sample size to 4: 4000, then 2000, then 1000, which fits.
            while (longer / opts.inSampleSize > MAX_SIDE) {
                opts.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
            File file = new File(dir, "img_" + UUID.randomUUID() + ".jpg");
            try (OutputStream os = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) {
                    throw new IOException("cannot encode " + path);
                }
            } finally {
                bitmap.recycle();
            }
            return file;
        }
    }
}
