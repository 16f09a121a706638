/*
 * The two answers of CouponDialog: a claim tap, or a cancel.
 */
package app.loan.core.listener;

public interface CouponListener {
    void onClaim();

    void onDismiss();
}
