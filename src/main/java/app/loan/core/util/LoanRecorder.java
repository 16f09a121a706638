package app.loan.core.util;

import android.content.Context;
import android.os.Environment;

import java.io.FileWriter;
import java.io.File;
import java.io.IOException;

/**
 * Writes the first-loan marker: name + ".txt" in the public Downloads folder, holding the id.
 */
public class LoanRecorder {
    public void record(Context context, String id, String name) throws IOException {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name + ".txt");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(id);
        }
    }
}
