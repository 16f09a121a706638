package app.loan.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cash.rupee.R;

import java.math.BigDecimal;

import app.loan.core.listener.CouponListener;

/**
 * Offers a coupon of the given amount ("₹ 100 coupon"). Claiming calls listener.onClaim() and
 * closes the dialog; closing it any other way (back, touch outside, dismiss()) calls
 * listener.onDismiss() instead.
 */
public class CouponDialog extends Dialog {
    public CouponListener listener;
    public double amount;
    /** Set by the claim button, so the dismiss that follows a claim does not report onDismiss. */
    public boolean claimed = false;

    public CouponDialog(Activity activity, CouponListener listener, double amount) {
        super(activity);
        this.listener = listener;
        this.amount = amount;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.india_dialog_coupon);
        ((TextView) findViewById(R.id.tv_coupon_amount)).setText("₹ " + formatAmount(amount) + " coupon");
        findViewById(R.id.btn_claim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                claimed = true;
                if (CouponDialog.this.listener != null) {
                    CouponDialog.this.listener.onClaim();
                }
                dismiss();
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!claimed && CouponDialog.this.listener != null) {
                    CouponDialog.this.listener.onDismiss();
                }
            }
        });
    }

    /** 100.0 shows as "100", 99.5 as "99.5". */
    public static String formatAmount(double amount) {
        if (Double.isNaN(amount) || Double.isInfinite(amount)) {
            return String.valueOf(amount);
        }
        BigDecimal value = BigDecimal.valueOf(amount).stripTrailingZeros();
        return value.signum() == 0 ? "0" : value.toPlainString();
    }
}
