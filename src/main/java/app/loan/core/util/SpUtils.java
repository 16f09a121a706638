package app.loan.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.widget.Toast;

import com.obmevel.inloancash.MyApplication;

/**
 * The app's one preferences file (token, login state, email, phone, myPhone, payweb, authority,
 * hasShowedCoupon, consent, the first loan's id) and the small screen helpers the pages share.
 */
public class SpUtils {
    public static SharedPreferences prefs() {
        return MyApplication.getInstance().getSharedPreferences("loan", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static boolean isLoggedIn() {
        return prefs().getBoolean("login", false);
    }

    public static void setLoggedIn(boolean loggedIn) {
        prefs().edit().putBoolean("login", loggedIn).apply();
    }

    public static String getFirstLoanId() {
        return getString("firstLoanId", "");
    }

    public static void setFirstLoanId(String id) {
        putString("firstLoanId", id);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
    }

    /**
     * The file path behind a picked or captured image: a file Uri's own path, or the MediaStore
     * DATA column of a content Uri (null when it has none).
     */
    public static String getRealPath(Uri uri, Context context) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }
}
