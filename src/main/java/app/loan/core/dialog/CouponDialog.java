package app.loan.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.cash.rupee.R;

import java.math.BigDecimal;

import app.loan.core.listener.CouponListener;

/**
 * Offers a coupon of the given amount ("₹ 100 coupon"). Claiming calls listener.onClaim() and
 * closes it; closing it with back or a touch outside calls listener.onDismiss().
 */
public class CouponDialog extends Dialog {
    public CouponDialog(Activity activity, CouponListener listener, double amount) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.india_dialog_coupon);
        ((TextView) findViewById(R.id.tv_coupon_amount))
                .setText("₹ " + BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString() + " coupon");
        findViewById(R.id.btn_claim).setOnClickListener(v -> {
            listener.onClaim();
            dismiss();
        });
        setOnCancelListener(dialog -> listener.onDismiss());
    }
}
