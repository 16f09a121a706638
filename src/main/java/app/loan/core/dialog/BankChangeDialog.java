package app.loan.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.cash.rupee.R;

import app.loan.core.listener.ActionListener;

/**
 * Tells the user the bank card could not receive the loan: "Update" (btn_confirm) closes it and
 * calls listener.onConfirm(), "Later" (btn_cancel) closes it and calls listener.onCancel().
 */
public class BankChangeDialog extends Dialog {
    public BankChangeDialog(Context context, ActionListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.india_dialog_bank_change);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dismiss();
            listener.onCancel();
        });
    }
}
