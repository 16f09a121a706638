package app.loan.core.listener;

/**
 * Marks a page that makes back-end requests.
 */
public interface RequestListener {
}
