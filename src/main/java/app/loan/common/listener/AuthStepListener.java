package app.loan.common.listener;

/**
 * Told by an authentication step when its form is submitted.
 */
public interface AuthStepListener {
    void onStepComplete();

    void onAuthFinish();
}
