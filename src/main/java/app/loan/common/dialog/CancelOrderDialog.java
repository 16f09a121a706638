package app.loan.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.cash.rupee.R;

/**
 * Asks whether to cancel the loan order. "Keep" (btn_no) only closes the dialog; the caller sets
 * the listener of "Yes, cancel" (btn_ok) through findViewById(R.id.btn_ok).
 */
public class CancelOrderDialog extends Dialog {

    public CancelOrderDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.india_dialog_cancel_order);
        findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
