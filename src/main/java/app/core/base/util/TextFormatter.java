package app.core.base.util;

/**
 * Masks a phone number for display: 9876543210 becomes 987****210. Short values stay as they are.
 */
public class TextFormatter {
    public static String format(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 3);
    }
}
