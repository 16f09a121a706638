/*
 * Two-way answer of a confirm dialog, such as BankChangeDialog.
 */
package app.loan.core.listener;

public interface ActionListener {
    void onConfirm();

    void onCancel();
}
