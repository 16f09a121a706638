package app.loan.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import com.cash.rupee.R;

import app.loan.core.listener.ActionListener;

/**
 * Tells the user the bank card could not receive the loan. "Update" (btn_confirm) closes the
 * dialog and calls listener.onConfirm(); "Later" (btn_cancel), and likewise back or a touch
 * outside, closes it and calls listener.onCancel().
 */
public class BankChangeDialog extends Dialog {
    public ActionListener listener;

    public BankChangeDialog(Context context, ActionListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.india_dialog_bank_change);
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (BankChangeDialog.this.listener != null) {
                    BankChangeDialog.this.listener.onConfirm();
                }
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (BankChangeDialog.this.listener != null) {
                    BankChangeDialog.this.listener.onCancel();
                }
            }
        });
        // Back or a touch outside counts as "Later". The buttons call dismiss(), not cancel(), so
        // this never runs after a button.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (BankChangeDialog.this.listener != null) {
                    BankChangeDialog.this.listener.onCancel();
                }
            }
        });
    }
}
