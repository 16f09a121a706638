package app.loan.core.base;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Base of the home page: holds the progress dialog that its requests show while they run.
 */
public class BaseFragment extends Fragment {
    public ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
    }
}
